/*
 * Sealed set of tags carried by a MarkerEntry: PlaceTag holds a place's name, radius and radius
 * color, and UserTag holds only a user id. Both compare by value, so equal tags from separately
 * built entries are equal.
 */
package app.map6

sealed class MarkerTag {

    class PlaceTag(
        val name: String,
        val radius: Float,
        val radiusColor: Int
    ) : MarkerTag() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaceTag) return false

            if (name != other.name) return false
            // compareTo rather than != keeps equality consistent with Float.hashCode: NaN radii
            // count as equal, while 0.0f and -0.0f differ.
            if (radius.compareTo(other.radius) != 0) return false
            if (radiusColor != other.radiusColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + radius.hashCode()
            result = 31 * result + radiusColor.hashCode()
            return result
        }

        override fun toString(): String =
            "Place(name=$name, radius=$radius, radiusColor=$radiusColor)"
    }

    class UserTag(
        val userId: String
    ) : MarkerTag() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserTag) return false

            if (userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int =
            userId.hashCode()

        override fun toString(): String =
            "User(id=$userId)"
    }
}
