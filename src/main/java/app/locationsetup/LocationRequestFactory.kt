/*
 * Starts high-accuracy location updates and screen-event listening once the drive mode feature
 * arrives. buildLocationRequest turns the feature's updateInterval, given in seconds, into the
 * request timings. On subscription, the request is registered with the fused client and the screen
 * receiver is registered with the context. LocationCleanup removes both registrations when it is
 * given the same callback and receiver.
 */
package app.locationsetup

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import app.common.DriveModeFeatureProvider
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LocationRequestFactory(
        private val context: Context,
        private val fusedClient: FusedLocationProviderClient,
        private val locationCallback: LocationCallback,
        private val driveModeFeatureProvider: DriveModeFeatureProvider,
        private val screenReceiver: BroadcastReceiver
) : () -> Completable {
    private fun buildLocationRequest(feature: DriveModeFeature): LocationRequest {
        return LocationRequest().apply {
            // For example, an updateInterval of 30 becomes 30000 ms for all three fields. Updates
            // are therefore neither delivered faster than that nor batched for longer than that.
            TimeUnit.SECONDS.toMillis(feature.updateInterval.toLong()).also {
                interval = it
                fastestInterval = it
                maxWaitTime = it
            }
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    @SuppressLint("MissingPermission")
    override fun invoke(): Completable {
        // The provider is subscribed on the main thread. If it emits there, Looper.myLooper()
        // below returns the main looper; on a thread without a looper it returns null.
        return driveModeFeatureProvider.invoke().subscribeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { feature ->
                    Completable.fromAction {
                        fusedClient.requestLocationUpdates(
                                buildLocationRequest(feature),
                                locationCallback,
                                Looper.myLooper()
                        )

                        context.registerReceiver(screenReceiver, IntentFilter().apply {
                            addAction(Intent.ACTION_USER_PRESENT)
                            addAction(Intent.ACTION_SCREEN_ON)
                            addAction(Intent.ACTION_SCREEN_OFF)
                        })
                    }
                }
    }
}
