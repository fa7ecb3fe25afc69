/*
 * Holds factory functions that wrap the given collaborators in new objects: a ScreenRouting
 * becomes a NewsRelay, an Analyst becomes a CheckInAnalyticsHandler, and the places, network,
 * tutorial and location use cases become a CheckInPresenter. Nothing is cached, so each call
 * builds a fresh instance.
 */
package app.checkin.di

import analytics.Analyst
import checkin2.NewsRelay
import app.checkin6.CheckInAnalyticsHandler
import app.flow.ScreenRouting
import app.common.NetworkSyncAction
import app.di9.ProfileProgressFlagSupplier
import app.di9.ProfileProgressResetAction
import app.error2.DefaultErrorMapper
import app.location4.LocationPermissionState
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.places5.PlaceGroupUpdater
import app.places5.PlacesListProvider
import checkin.CheckInPresenter

object CheckInViewModelFactory {

    fun createFlowRouter(
        flowRouter: ScreenRouting
    ): NewsRelay {
        return NewsRelay(flowRouter)
    }

    fun createAnalyticsTracker(
        analyst: Analyst
    ): CheckInAnalyticsHandler {
        return CheckInAnalyticsHandler(analyst)
    }

    /**
     * Parameter names differ from the presenter's; the named arguments below are what wire each
     * use case to its slot.
     */
    fun createCheckInViewModel(
        getPlaces: PlacesListProvider,
        sendCheckInUseCase: PlaceGroupUpdater,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        markCheckInTutorialAsPassedUseCase: ProfileProgressResetAction,
        getCheckInTutorialPassedUseCase: ProfileProgressFlagSupplier,
        shouldShowAllowAccessLocation: PlacementPromptChecker,
        observeAllowAccessLocationGranted: PermissionCheckSupplier,
        locationPermissionChecker: LocationPermissionState
    ): CheckInPresenter {
        // Arguments are matched by name, so their order here does not matter. The error handler is
        // the only dependency not passed in: each presenter gets its own new DefaultErrorMapper.
        return CheckInPresenter(
            getPlaces = getPlaces,
            sendCheckIn = sendCheckInUseCase,
            ensureNetworkConnection = ensureNetworkConnectionUseCase,
            markCheckInTutorialAsPassed = markCheckInTutorialAsPassedUseCase,
            getCheckInTutorialPassed = getCheckInTutorialPassedUseCase,
            shouldShowAllowAccessLocation = shouldShowAllowAccessLocation,
            locationPermissionChecker = locationPermissionChecker,
            observeAllowAccessLocationGranted = observeAllowAccessLocationGranted,
            errorHandler = DefaultErrorMapper()
        )
    }
}
