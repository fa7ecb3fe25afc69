/*
 * Checks whether device location settings meet the request built from a remote location feature.
 * The feature is fetched, turned into a LocationRequest and checked by the settings client on the
 * host activity. The resulting task is wrapped in a Single through CompletableTaskResultListener
 * and the response is dropped, so callers only see completion or an error. The whole chain is
 * subscribed on the io scheduler.
 */
package app.location4

import android.app.Activity
import app.activity.ActivityHost
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import location.request.toLocationRequest
import welvezo.CompletableTaskResultListener

class LocationSettingsChecker(
    private val remoteConfig: PromoFeatureRepository,
    private val activityHolder: ActivityHost
) {

    fun observeLocation(): Completable {
        // The activity is read when map runs, after the feature arrives, so it is whichever
        // activity the host holds at that moment.
        val permissionRequests: Single<Task<LocationSettingsResponse>> = remoteConfig.getLocationFeature()
            .map { feature -> checkLocationSettings(feature, activity) }
        // ignoreElement keeps only the task's success or failure.
        return permissionRequests.flatMapCompletable { task ->
            Single.create<LocationSettingsResponse> { emitter -> CompletableTaskResultListener.bind(emitter, task) }
                .ignoreElement()
        }
            .subscribeOn(Schedulers.io())
    }

    private fun checkLocationSettings(feature: LocationFeature, activity: Activity): Task<LocationSettingsResponse> {
        val locationRequest = feature.toLocationRequest()

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val settingsClient = LocationServices.getSettingsClient(activity)

        return settingsClient.checkLocationSettings(locationSettingsRequest)
    }

    /**
     * Reads the host on every access and keeps no activity itself.
     */
    val activity: Activity
        get() = activityHolder.activity

}
