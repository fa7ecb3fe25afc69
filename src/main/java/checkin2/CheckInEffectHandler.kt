/*
 * Turns each CheckInAction into an Observable of PlacesResult values, which CheckInStateReducer,
 * EffectToActionMapper and NewsFromEffect then interpret. Initialize waits on the
 * location-permission flow, Refresh loads places with the tutorial flag, CheckIn sends a check-in,
 * and Execute turns a user wish into an immediate result. Failures from network-backed work are
 * caught with onErrorReturn and emitted as failure results, so the streams report errors as values
 * instead of terminating. An Empty or SendCheckIn emitted here comes back through
 * EffectToActionMapper as a Refresh or CheckIn action.
 */
package checkin2

import android.annotation.SuppressLint
import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.di9.ProfileProgressFlagSupplier
import app.di9.ProfileProgressResetAction
import app.location4.LocationPermissionState
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.places5.PlaceGroupUpdater
import app.places5.PlacesListProvider
import checkin.state.CheckInAction
import checkin.state.CheckInState
import checkin.state.CheckInWish
import checkin.state.PlacesResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles

class CheckInEffectHandler(
    private val getPlaces: PlacesListProvider,
    private val sendCheckIn: PlaceGroupUpdater,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val markTutorialPassed: ProfileProgressResetAction,
    private val isTutorialPassed: ProfileProgressFlagSupplier,
    private val shouldShowAllowAccessLocation: PlacementPromptChecker,
    private val observeAllowAccessLocationGranted: PermissionCheckSupplier,
    private val locationPermissionChecker: LocationPermissionState
) : (CheckInState, CheckInAction) -> Observable<out PlacesResult> {

    override operator fun invoke(
        state: CheckInState,
        action: CheckInAction
    ): Observable<out PlacesResult> =
        when (action) {
            is CheckInAction.Initialize -> checkLocationPermission()
            is CheckInAction.Refresh -> loadPlaces()
            is CheckInAction.CheckIn -> checkIn(action)
            is CheckInAction.Execute -> handleWish(action.wish)
        }

    /**
     * Waits for ensureNetworkConnection, then sendCheckIn, and only after both finish emits one
     * SendCheckInSuccess. An error in either step becomes SendCheckInFailure carrying the same
     * place, so a later retry can target it.
     */
    private fun checkIn(action: CheckInAction.CheckIn): Observable<PlacesResult> =
        ensureNetworkConnection()
            .andThen(
                sendCheckIn(place = action.place)
            )
            .andThen(
                Observable.just<PlacesResult>(PlacesResult.SendCheckInSuccess(action.place))
            )
            .onErrorReturn { PlacesResult.SendCheckInFailure(it, action.place) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * If the prompt should show, this refreshes the permission state and emits Empty only for
     * granted values of true, so nothing is emitted while access is denied. Otherwise one Empty is
     * emitted at once. Empty later becomes a Refresh action.
     */
    private fun checkLocationPermission(): Observable<PlacesResult> =
        shouldShowAllowAccessLocation(ScreenName.CheckIn)
            .doOnSuccess {
                if (it) {
                    locationPermissionChecker.triggerRefresh()
                }
            }
            .flatMapObservable { shouldShowAllowAccess ->
                if (shouldShowAllowAccess) {
                    observeAllowAccessLocationGranted().filter { it }
                } else {
                    Observable.just(true)
                }
            }
            .map<PlacesResult> { PlacesResult.Empty }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * After the network check, places and the tutorial flag are combined with zip. A failure in
     * either source yields LoadPlacesFailure, never a partial success.
     */
    @SuppressLint("MissingPermission")
    private fun loadPlaces(): Observable<PlacesResult> =
        ensureNetworkConnection()
            .andThen(
                Singles.zip(
                    getPlaces(),
                    isTutorialPassed()
                ) { placeList, tutorialPassed ->
                    placeList to tutorialPassed
                }
            )
            .toObservable()
            .map<PlacesResult> { (places, tutorialPassed) -> PlacesResult.LoadPlacesSuccess(places, tutorialPassed) }
            .onErrorReturn { PlacesResult.LoadPlacesFailure(it) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Wishes other than Tutorial emit one result immediately, and CheckIn and RetryCheckIn produce
     * the same SendCheckIn. Tutorial marks the tutorial passed and then emits Loading, which the
     * reducer uses to set isTutorialPassed without reloading places.
     */
    private fun handleWish(wish: CheckInWish): Observable<PlacesResult> =
        when (wish) {
            is CheckInWish.Load -> Observable.just(PlacesResult.Idle)
            is CheckInWish.Refresh -> Observable.just(PlacesResult.Empty)
            is CheckInWish.CheckIn -> Observable.just(PlacesResult.SendCheckIn(wish.checkInPlace))
            is CheckInWish.RetryCheckIn -> Observable.just(PlacesResult.SendCheckIn(wish.checkInPlace))
            is CheckInWish.Tutorial -> markTutorialPassed()
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Observable.just<PlacesResult>(PlacesResult.Loading))
                .onErrorReturn { PlacesResult.LoadPlacesFailure(it) }
        }
}
