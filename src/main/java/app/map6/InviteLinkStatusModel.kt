/*
 * Holds an invite link's expiry flag and remaining hours as a value compared field by field.
 */
package app.map6

class InviteLinkStatusModel(val isExpired: Boolean, val leftHours: Int) : Model() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteLinkStatusModel) return false

        if (isExpired != other.isExpired) return false
        if (leftHours != other.leftHours) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: isExpired=false, leftHours=5 gives 31*1237+5 = 38352, since false hashes to
        // 1237 and an Int hashes to itself.
        var result = isExpired.hashCode()
        result = 31 * result + leftHours.hashCode()
        return result
    }

    override fun toString(): String =
        "InviteLinkStatusModel(isExpired=$isExpired, leftHours=$leftHours)"
}
