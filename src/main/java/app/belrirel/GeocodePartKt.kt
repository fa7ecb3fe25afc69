/*
 * Converts a GeocodePart to a Location2 and drops its date range.
 */
package app.belrirel

import app.geo.Location2

fun GeocodePart.toLatLng() : Location2 = Location2(lat, lng)
