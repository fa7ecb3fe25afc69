/*
 * Measures the distance in meters between two coordinates by wrapping each in an Android Location
 * and calling distanceTo.
 */
package distance

import android.location.Location

class LocationDistanceCalculator : DistanceCalculator {
  override fun distanceBetween(firstLat: Double, firstLng: Double, secondLat: Double, secondLng: Double): Float {
    val firstLocation = Location("").apply {
      latitude = firstLat
      longitude = firstLng
    }
    val secondLocation = Location("").apply {
      latitude = secondLat
      longitude = secondLng
    }

    return secondLocation.distanceTo(firstLocation)
  }
}
