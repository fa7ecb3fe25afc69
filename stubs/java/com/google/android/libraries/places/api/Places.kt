// Stand-in for the Places SDK's entry point (in place of the served one, whose client asks Google's Places service
// over the internet), written from the app's callers.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.NearbyPlacesDirectory
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * As the SDK does, a client is had only after initializing with a non-empty API key; the client answers from
 * [NearbyPlacesDirectory].
 */
object Places {
    private var apiKey: String? = null

    @JvmStatic
    @Synchronized
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        require(apiKey.isNotEmpty()) { "API Key must not be empty" }
        this.apiKey = apiKey
    }

    @JvmStatic
    @Synchronized
    fun createClient(context: Context): PlacesClient {
        checkNotNull(apiKey) { "Places must be initialized first" }
        return NearbyPlacesDirectory
    }
}
