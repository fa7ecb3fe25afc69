/*
 * Holds the coordinates and address text needed to create a place.
 */
package app.history2

data class CreatePlaceArgs(val lat: Double, val lng: Double, val address: String)
