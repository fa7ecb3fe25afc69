/*
 * Holds one drive-mode map point with a colour level and three driving-event flags.
 */
package app.belrirel

data class HistoryDriveModeLocation(
        val latitude: Double,
        val longitude: Double,
        val color: LocationColor,
        val highSpeeding: Boolean,
        val hardBreaking: Boolean,
        val phoneUsage: Boolean)
{
    enum class LocationColor {
        GREEN, YELLOW, RED
    }
}
