/*
 * When invoked, undoes location tracking by removing updates for the held callback and then
 * unregistering the screen receiver from the context.
 */
package app.locationsetup

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback

class LocationCleanup(
        private val context: Context,
        private val fusedClient: FusedLocationProviderClient,
        private val locationCallback: LocationCallback,
        private val screenReceiver: BroadcastReceiver
) : () -> Unit {
    @SuppressLint("MissingPermission")
    fun cleanup() {
        fusedClient.removeLocationUpdates(locationCallback)
        // Android throws IllegalArgumentException here when the receiver is not currently
        // registered, for example on a second call.
        context.unregisterReceiver(screenReceiver)
    }

    override fun invoke() = cleanup()
}
