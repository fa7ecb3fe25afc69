// Small stand-in for the Places FindCurrentPlaceRequest that Places 6.x dropped, written from the app's callers.
package com.google.android.libraries.places.api.net

import com.google.android.libraries.places.api.model.Place

/**
 * Asks for the places around the device; only the given fields are filled in the result.
 */
class FindCurrentPlaceRequest private constructor(
    val placeFields: List<Place.Field>
) {
    companion object {
        @JvmStatic
        fun newInstance(placeFields: List<Place.Field>): FindCurrentPlaceRequest =
            FindCurrentPlaceRequest(placeFields.toList())
    }
}
