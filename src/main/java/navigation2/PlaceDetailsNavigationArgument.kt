/*
 * Serializable data class for place details: three required prediction and geocode timing
 * settings, with every place field and coordinate optional and null by default.
 */
package navigation2

import app.analytics4.ScreenName
import java.io.Serializable

data class PlaceDetailsNavigationArgument(
    val predictionsMinLength: Int,
    val predictionsDebounceMs: Long,
    val circleGeocodeDebounceMs: Long,
    val placeName: String? = null,
    val placeAddress: String? = null,
    val placeType: String? = null,
    val placeId: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val isForCreate: Boolean = true,
    val placement: ScreenName = ScreenName.MainMenu,
) : Serializable
