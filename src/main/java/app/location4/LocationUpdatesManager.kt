/*
 * Starts and stops fused location updates delivered to a PendingIntent from pendingIntentProvider,
 * with the request built from a LocationFeature.
 */
package app.location4

import android.annotation.SuppressLint
import android.content.Context
import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.Completable
import location.request.toLocationRequest

class LocationUpdatesManager(
    private val context: Context,
    private val pendingIntentProvider: PendingIntentProvider,
    private val fusedLocationClient: FusedLocationProviderClient
) {

    /**
     * The lint permission check is suppressed, so location permission must be held before this is
     * called.
     */
    @SuppressLint("MissingPermission")
    fun requestUpdates(locationFeature: LocationFeature) {
        fusedLocationClient.requestLocationUpdates(
            locationFeature.toLocationRequest(),
            pendingIntentProvider.createPendingIntent(context)
        )
    }

    /**
     * Nothing is removed until the Completable is subscribed, and each subscription runs the
     * removal again.
     */
    fun stopUpdates(): Completable = Completable.fromAction { removeUpdatesNow(this) }

    private fun removeUpdatesNow(manager: LocationUpdatesManager) {
        manager.fusedLocationClient.removeLocationUpdates(pendingIntentProvider.createPendingIntent(context))
    }
}
