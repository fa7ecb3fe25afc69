/*
 * Describes three kinds of map marker, a place with a radius and free or premium member avatars,
 * and turns each into map objects. A caller hands an already rendered bitmap to buildIcon, which
 * wraps it unchanged with the marker's id in a MarkerImage. The caller also hands a bitmap to
 * buildEntry, which builds positioned MarkerOptions and a MarkerTag inside a MarkerEntry. Both
 * methods key their result by the same place or member id. Neither method keeps state or depends
 * on the other, so they can be called in any order and more than once.
 */
package app.map6

import android.graphics.Bitmap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Every subtype is declared in this file, so a when over MarkerModel can be exhaustive without an
 * else branch.
 */
sealed class MarkerModel {

    /**
     * Takes an icon that is already rendered; no model here loads iconRes or avatarUrl itself.
     */
    abstract fun buildEntry(icon: Bitmap): MarkerEntry

    abstract fun buildIcon(originalIcon: Bitmap): MarkerImage

    /**
     * Plain class with hand-written equality rather than a data class; iconRes is its only public
     * property, and the other fields are read only through its methods.
     */
    class CircleMarker(
        private val placeId: String,
        private val latitude: Double,
        private val longitude: Double,
        private val name: String,
        private val radius: Float,
        private val radiusColor: Int,
        val iconRes: Int
    ) : MarkerModel() {

        override fun buildEntry(icon: Bitmap): MarkerEntry {
            // Anchor near the bottom center of the icon
            val marker = MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(icon))
                .position(LatLng(latitude, longitude))
                .title(name)
                .anchor(0.5f, 0.96666664f)

            // The tag copies name, radius and color but not the position, which is kept only in
            // the MarkerOptions.
            return MarkerEntry(
                entryId = placeId,
                tag = MarkerTag.PlaceTag(name, radius, radiusColor),
                marker = marker,
            )
        }

        override fun buildIcon(originalIcon: Bitmap): MarkerImage =
            MarkerImage(placeId, originalIcon)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CircleMarker) return false

            if (placeId != other.placeId) return false
            // compareTo keeps equals in line with Double.hashCode: two NaN coordinates count as
            // equal, but 0.0 and -0.0 do not, matching their different hashes.
            if (latitude.compareTo(other.latitude) != 0) return false
            if (longitude.compareTo(other.longitude) != 0) return false
            if (name != other.name) return false
            if (radius.compareTo(other.radius) != 0) return false
            if (radiusColor != other.radiusColor) return false
            if (iconRes != other.iconRes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = placeId.hashCode()
            result = 31 * result + latitude.hashCode()
            result = 31 * result + longitude.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + radius.hashCode()
            result = 31 * result + radiusColor.hashCode()
            result = 31 * result + iconRes.hashCode()
            return result
        }

        override fun toString(): String = "Place(id=$placeId, latitude=$latitude, longitude=$longitude, name=$name, radius=$radius, radiusColor=$radiusColor, iconRes=$iconRes)"
    }

    /**
     * Each data class overrides these open properties, so the values passed up to this constructor
     * are the same ones the subclasses expose.
     */
    sealed class AvatarMarker(
        open val memberId: String,
        open val latitude: Double,
        open val longitude: Double,
        open val iconRes: Int,
        open val name: String,
        open val initials: String,
        open val backgroundColor: Int,
        open val avatarUrl: String?
    ) : MarkerModel() {

        /**
         * Shared by both avatar kinds: the image is always keyed by memberId.
         */
        override fun buildIcon(originalIcon: Bitmap): MarkerImage =
            MarkerImage(memberId, originalIcon)

        /**
         * As a data class its equals and hashCode are generated from all eight constructor
         * properties, while toString is replaced below.
         */
        data class FreeAvatarMarker(
            override val memberId: String,
            override val latitude: Double,
            override val longitude: Double,
            override val iconRes: Int,
            override val name: String,
            override val initials: String,
            override val backgroundColor: Int,
            override val avatarUrl: String?
        ) : AvatarMarker(memberId, latitude, longitude, iconRes, name, initials, backgroundColor, avatarUrl) {
            override fun buildEntry(icon: Bitmap): MarkerEntry {
                // No anchor or title is set, so the Maps default anchor, the bottom center of the
                // bitmap, applies.
                val marker = MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .position(LatLng(latitude, longitude))

                return MarkerEntry(
                    entryId = memberId,
                    tag = MarkerTag.UserTag(memberId),
                    marker = marker,
                )
            }

            override fun toString(): String =
                "Free(id=$memberId, latitude=$latitude, longitude=$longitude, iconRes=$iconRes, name=$name, initials=$initials, backgroundColor=$backgroundColor, avatarUrl=$avatarUrl)"
        }

        /**
         * Distance, speed and battery charge take part in the generated equality and in toString,
         * but not in the built marker.
         */
        data class PremiumAvatarMarker(
            override val memberId: String,
            override val latitude: Double,
            override val longitude: Double,
            override val iconRes: Int,
            override val name: String,
            override val initials: String,
            override val backgroundColor: Int,
            val distance: String,
            val speed: Int,
            val batteryCharge: Int,
            override val avatarUrl: String?
        ) : AvatarMarker(memberId, latitude, longitude, iconRes, name, initials, backgroundColor, avatarUrl) {
            override fun buildEntry(icon: Bitmap): MarkerEntry {
                // Anchor at the tip of the pin
                val marker = MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .position(LatLng(latitude, longitude))
                    .anchor(0.47727272f, 0.87969923f)

                return MarkerEntry(
                    entryId = memberId,
                    tag = MarkerTag.UserTag(memberId),
                    marker = marker,
                )
            }

            override fun toString(): String =
                "Premium(id=$memberId, latitude=$latitude, longitude=$longitude, iconRes=$iconRes, name=$name, initials=$initials, backgroundColor=$backgroundColor, distance=$distance, speed=$speed, batteryCharge=$batteryCharge, avatarUrl=$avatarUrl)"
        }
    }
}
