/*
 * Immutable member record whose equality, hashing and text form cover all eight constructor
 * fields, so two instances match only when every field does.
 */
package app.map6

class MemberModel(
    val memberId: String,
    val name: String,
    val isAdmin: Boolean,
    val initials: String,
    val batteryCharge: Int,
    val lastLocation: String,
    val avatar: String?,
    val backgroundColor: Int
) : Model() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberModel) return false

        if (memberId != other.memberId) return false
        if (name != other.name) return false
        if (isAdmin != other.isAdmin) return false
        if (initials != other.initials) return false
        if (batteryCharge != other.batteryCharge) return false
        if (lastLocation != other.lastLocation) return false
        if (avatar != other.avatar) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, so
     * swapping the values of two fields usually changes the result.
     */
    override fun hashCode(): Int {
        var result = memberId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isAdmin.hashCode()
        result = 31 * result + initials.hashCode()
        result = 31 * result + batteryCharge.hashCode()
        result = 31 * result + lastLocation.hashCode()
        // A null avatar adds 0 to the hash instead of throwing, and equals treats two null avatars
        // as equal.
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    /**
     * Prints the id under the key id rather than memberId.
     */
    override fun toString(): String =
        "MemberModel(id=$memberId, name=$name, isAdmin=$isAdmin, initials=$initials, batteryCharge=$batteryCharge, lastLocation=$lastLocation, avatar=$avatar, backgroundColor=$backgroundColor)"
}
