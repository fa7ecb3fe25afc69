/*
 * Models a place as a sealed pair of data variants that share id, name, coordinates, optional
 * avatar URL and background color. A when over the two variants needs no else branch.
 */
package app.belrirel

sealed class Place2(
    open val id: String,
    open val name: String,
    open val latitude: Double,
    open val longitude: Double,
    open val avatarUrl: String?,
    open val backgroundColor: Int
) {
    data class FreePlace(
        override val id: String,
        override val name: String,
        override val latitude: Double,
        override val longitude: Double,
        override val avatarUrl: String?,
        override val backgroundColor: Int
    ) : Place2(id, name, latitude, longitude, avatarUrl, backgroundColor)

    /**
     * Adds battery charge and speed on top of the shared place fields, so only this variant
     * exposes them.
     */
    data class PremiumPlace(
        override val id: String,
        override val name: String,
        override val latitude: Double,
        override val longitude: Double,
        override val avatarUrl: String?,
        override val backgroundColor: Int,
        val batteryCharge: Int,
        val speed: Float
    ) : Place2(id, name, latitude, longitude, avatarUrl, backgroundColor)
}
