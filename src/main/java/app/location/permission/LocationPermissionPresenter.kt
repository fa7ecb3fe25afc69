/*
 * Turns UI events on a location-permission screen into reactive streams. Each input is a
 * PublishRelay that outside code sees only as a Consumer, and the public Observable fields derive
 * analytics and permission work from those relays. Subclasses push into the protected relays
 * directly. Nothing runs until something subscribes, and a PublishRelay drops any event pushed
 * before a subscriber attaches.
 */
package app.location.permission

import app.location3.LocationAnalytics
import app.location4.LocationPermissionState
import app.locationsetup.LocationPermissionRequester
import app.locationsetup.LocationPermissionSetter
import app.locationsetup.LocationPermissionSupplier
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

abstract class LocationPermissionPresenter(
    markAsGranted: LocationPermissionSetter,
    requestSystemPermission: LocationPermissionRequester,
    observeLocationPermissionResult: LocationPermissionSupplier,
    locationPermissionChecker: LocationPermissionState,
    private val analytics: LocationAnalytics
) : BaseViewModel() {

    protected val grantedInput: Relay<Unit> = PublishRelay.create()
    protected val requestInput: Relay<Unit> = PublishRelay.create()
    private val locationCheckInput: Relay<Unit> = PublishRelay.create()
    protected val settingsInput: Relay<Unit> = PublishRelay.create()
    protected val retryInput: Relay<Unit> = PublishRelay.create()

    val grantedEvents: Consumer<Unit> = grantedInput
    val requestEvents: Consumer<Unit> = requestInput
    val settingsEvents: Consumer<Unit> = settingsInput
    val retryEvents: Consumer<Unit> = retryInput
    val locationEvents: Consumer<Unit> = locationCheckInput

    /**
     * The casts hold because each field is backed by a Relay. This stream fires on
     * requestEvents. Like all doOnNext hooks, analytics runs only while the stream is subscribed.
     */
    val grantedSideEffects = (requestEvents as Observable<Unit>).doOnNext {
        analytics.trackCustomLocationPermission()
    }
    val locationSideEffects = (locationEvents as Observable<Unit>).doOnNext {
        analytics.trackNativePushRequest()
    }

    /**
     * switchMap disposes an unfinished system request when another granted event arrives, so at
     * most one request is active at a time.
     */
    val systemPermissionResults = (grantedEvents as Observable<Unit>).switchMap {
        requestSystemPermission().toObservable<Unit>()
    }
    val locationPermissionResults = observeLocationPermissionResult().switchMap {
        // Each result is ignored in favour of re-reading the current permission through the
        // checker. Unit is emitted once the store completes, and switchMap cancels a pending store
        // when a newer result arrives.
        markAsGranted.setPermissionGranted(locationPermissionChecker.hasLocationPermission())
            .andThen(Observable.just(Unit))
    }
    val retrySideEffects = (retryEvents as Observable<Unit>).concatMap {
        // concatMap queues retries instead of cancelling them. Each store finishes before the next
        // retry reads the permission again, so no retry is lost.
        markAsGranted.setPermissionGranted(locationPermissionChecker.hasLocationPermission())
            .andThen(Observable.just(Unit))
    }

    fun logAnalyticsEvent() {
        analytics.trackDontAllow()
    }
}
