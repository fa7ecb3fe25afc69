/*
 * Actions sent into the map flow; most are parameterless objects, and only ChangeMapType carries
 * data.
 */
package app.trips.action

sealed class MapIntent {
    object RequestLoad : MapIntent()
    data class ChangeMapType(val mapType: Int) : MapIntent()
    object Back : MapIntent()
    object Refresh : MapIntent()
    object ToggleDriveMode : MapIntent()
    object PremiumPromoClicked : MapIntent()
    object CreatePlaceClicked : MapIntent()
    object RetryClicked : MapIntent()
    object Dismiss : MapIntent()
}
