/*
 * Converts both location types to Google Maps LatLng, latitude first, then longitude.
 */
package maps

import com.google.android.gms.maps.model.LatLng

import app.belrirel.HistoryDriveModeLocation

import app.geo.Location2 as GeoLocation

fun HistoryDriveModeLocation.toLatLng() = LatLng(latitude, longitude)

fun GeoLocation.toLatLng() = LatLng(lat, lng)
