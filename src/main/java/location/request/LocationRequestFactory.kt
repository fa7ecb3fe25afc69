/*
 * Converts a LocationFeature, whose intervals are in seconds, into a high-accuracy
 * LocationRequest.
 */
package location.request

import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.google.android.gms.location.LocationRequest
import java.util.concurrent.TimeUnit

fun LocationFeature.toLocationRequest(): LocationRequest =
    LocationRequest().apply {
        interval = updateInterval.toMillis()
        fastestInterval = fastestUpdateInterval.toMillis()
        maxWaitTime = this@toLocationRequest.maxWaitTime.toMillis()
        // A displacement of 0 means updates are not filtered by distance moved.
        smallestDisplacement = 0f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

/**
 * Treats the receiver as seconds, so 30 becomes 30000 ms.
 */
fun Long.toMillis(): Long = TimeUnit.SECONDS.toMillis(this)
