/*
 * Builds the check-in feature by handing a fixed set of collaborators to BaseFeature: an empty
 * CheckInState to start from, a mapper from wishes to actions, an effect handler holding every
 * data and permission dependency, a reducer, an effect-to-action mapper, and a news publisher that
 * alone gets the error mapper. Beyond this wiring the class adds no behaviour of its own.
 */
package checkin

import checkin2.CheckInEffectHandler
import checkin2.CheckInStateReducer
import checkin2.EffectToActionMapper
import checkin2.InitialActionSupplier
import checkin2.NewsFromEffect

import checkin.state.CheckInAction
import checkin.state.CheckInState
import checkin.state.CheckInWish
import checkin.state.PlacesEffect
import checkin.state.PlacesResult

import app.common.NetworkSyncAction

import app.error2.ErrorMapper

import feature.BaseFeature

import app.location4.LocationPermissionState

import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker

import app.places5.PlaceGroupUpdater
import app.places5.PlacesListProvider

import app.di9.ProfileProgressFlagSupplier
import app.di9.ProfileProgressResetAction

class CheckInPresenter(
    getPlaces: PlacesListProvider,
    sendCheckIn: PlaceGroupUpdater,
    ensureNetworkConnection: NetworkSyncAction,
    markCheckInTutorialAsPassed: ProfileProgressResetAction,
    getCheckInTutorialPassed: ProfileProgressFlagSupplier,
    shouldShowAllowAccessLocation: PlacementPromptChecker,
    locationPermissionChecker: LocationPermissionState,
    observeAllowAccessLocationGranted: PermissionCheckSupplier,
    errorHandler: ErrorMapper,
) :
    BaseFeature<CheckInWish, CheckInAction, PlacesResult, CheckInState, PlacesEffect>(
        state = CheckInState(),
        initialActionSupplier = InitialActionSupplier(),
        wishMapper = WishMapper,
        effectHandler = CheckInEffectHandler(
            getPlaces,
            sendCheckIn,
            ensureNetworkConnection,
            markCheckInTutorialAsPassed,
            getCheckInTutorialPassed,
            shouldShowAllowAccessLocation,
            observeAllowAccessLocationGranted,
            locationPermissionChecker
        ),
        stateReducer = CheckInStateReducer(),
        actionHandler = EffectToActionMapper(),
        newsPublisher = NewsFromEffect(errorHandler)
    ) {

    /**
     * Wraps each wish unchanged in CheckInAction.Execute, so every wish becomes exactly one
     * action.
     */
    private object WishMapper : (CheckInWish) -> CheckInAction {
        override fun invoke(wish: CheckInWish) = CheckInAction.Execute(wish)
    }
}
