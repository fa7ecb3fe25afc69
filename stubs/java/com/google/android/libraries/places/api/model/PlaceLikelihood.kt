// Small stand-in for the Places PlaceLikelihood that Places 6.x dropped, written from the app's callers.
package com.google.android.libraries.places.api.model

/**
 * A place together with how likely it is that the device is there (0.0 to 1.0).
 */
class PlaceLikelihood(
    val place: Place,
    val likelihood: Double
)
