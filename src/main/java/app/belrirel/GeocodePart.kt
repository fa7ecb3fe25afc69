/*
 * Holds a coordinate pair with the start and end of a time span.
 */
package app.belrirel

import java.util.Date

data class GeocodePart(
    val lat: Double,
    val lng: Double,
    val dateStart: Date,
    val dateEnd: Date
)
