// Small stand-in for the Places FindCurrentPlaceResponse that Places 6.x dropped, written from the app's callers.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.PlaceLikelihood

/**
 * The candidate places for the device's position, most likely first.
 */
class FindCurrentPlaceResponse(placeLikelihoods: List<PlaceLikelihood>) {

    val placeLikelihoods: List<PlaceLikelihood> =
        placeLikelihoods.sortedByDescending { it.likelihood }
}
