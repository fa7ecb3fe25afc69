// Small stand-in for PlacesClient.findCurrentPlace, which Places 6.x dropped, written from the app's callers.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Places 6.x has no current-place lookup, and a PlacesClient does not know the device's position,
 * so this task always fails. Callers treat a failed lookup as "no nearby places".
 */
fun PlacesClient.findCurrentPlace(request: FindCurrentPlaceRequest): Task<FindCurrentPlaceResponse> =
    Tasks.forException(
        UnsupportedOperationException(
            "findCurrentPlace is not available in Places 6.x (fields asked: ${request.placeFields})"
        )
    )
