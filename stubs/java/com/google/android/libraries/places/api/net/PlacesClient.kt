// Stand-in for the Places SDK's PlacesClient (in place of the served one, which asks Google's Places service over
// the internet), written from the app's callers.
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task

/** The place search that the app calls (the current-place lookup is the findCurrentPlace beside it). */
interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
}
