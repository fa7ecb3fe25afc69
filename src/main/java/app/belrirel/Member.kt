/*
 * Models a map member as a sealed hierarchy whose two data variants share id, coordinates, name,
 * optional avatar URL, battery charge and color through the base constructor. Callers can branch
 * exhaustively with when over Free and Premium.
 */
package app.belrirel

sealed class Member(
    open val id: String,
    open val latitude: Double,
    open val longitude: Double,
    open val name: String,
    open val avatarUrl: String?,
    open val batteryCharge: Int,
    open val color: Int
) {
    data class Free(
        override val id: String,
        override val latitude: Double,
        override val longitude: Double,
        override val name: String,
        override val avatarUrl: String?,
        override val batteryCharge: Int,
        override val color: Int
    ) : Member(id, latitude, longitude, name, avatarUrl, batteryCharge, color)

    /**
     * Carries the same shared fields as Free, plus speed and distance, which only this variant
     * has.
     */
    data class Premium(
        override val id: String,
        override val latitude: Double,
        override val longitude: Double,
        override val name: String,
        override val avatarUrl: String?,
        override val batteryCharge: Int,
        override val color: Int,
        val speed: Float,
        val distance: Float
    ) : Member(id, latitude, longitude, name, avatarUrl, batteryCharge, color)
}
