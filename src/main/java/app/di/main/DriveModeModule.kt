/*
 * Builds drive mode objects for DriveModeComponent: each provider takes its inputs from
 * DriveModeDependencies or other bindings and passes them straight into a constructor. None of the
 * providers is scoped, so Dagger calls them again for every request and no state is shared between
 * results.
 */
package app.di.main

import app.alertsettings.DriveModeNewsConsumer
import app.drivemode.DriveModePresenter
import app.drivemode3.DriveModeController
import app.drivemode3.PurchaseCompleteRelay
import app.drivemode3.PurchaseCompletable
import app.flow.ScreenRouting
import app.limits.ActiveGroupPremium
import app.limits.PremiumAndProfileZip
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.location4.LocationPermissionState
import navigation.FragmentProviderFactory
import app.trigger.Trigger
import dagger.Module
import dagger.Provides
import location.sync.MaxSpeedLoader
import location.sync.SetMaxSpeedUseCase
import location.sync.SwitchFeatureUseCase

@Module
object DriveModeModule {

    /**
     * Wraps routing and the fragment provider factory into the consumer that the component exposes
     * as mapRouter.
     */
    @Provides
    fun provideMapRouter(
        flowRouter: ScreenRouting,
        navigationProvider: FragmentProviderFactory,
    ): DriveModeNewsConsumer {
        return DriveModeNewsConsumer(flowRouter, navigationProvider)
    }

    /**
     * Returns the DriveModePresenter; several parameter names differ from their types, for example
     * driveModeController is a PurchaseCompletable and stopDriveModeDispatcher is a
     * DriveModeController.
     */
    @Provides
    fun provideDriveModeComponent(
        getDriveModeSettingsUseCase: MaxSpeedLoader,
        updateDriveModeSettingsUseCase: SwitchFeatureUseCase,
        shouldShowAllowAccessLocation: PlacementPromptChecker,
        observeAllowAccessLocationGranted: PermissionCheckSupplier,
        updateMaxSpeed: SetMaxSpeedUseCase,
        checkIsGroupPremiumUseCase: ActiveGroupPremium,
        locationPermissionChecker: LocationPermissionState,
        driveModeController: PurchaseCompletable,
        stopDriveModeDispatcher: DriveModeController,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
    ): DriveModePresenter {
        // Arguments go in positional constructor order, so any reordering must follow the types,
        // not the names.
        return DriveModePresenter(
            getDriveModeSettingsUseCase,
            updateDriveModeSettingsUseCase,
            shouldShowAllowAccessLocation,
            observeAllowAccessLocationGranted,
            updateMaxSpeed,
            checkIsGroupPremiumUseCase,
            locationPermissionChecker,
            driveModeController,
            stopDriveModeDispatcher,
            checkOnlyGroupSubscriptionUseCase,
        )
    }

    /**
     * Gives the component's purchaseRouter a relay around the Trigger from DriveModeDependencies.
     */
    @Provides
    fun providePurchaseInterceptor(
        purchaseCompleteInterceptor: Trigger,
    ): PurchaseCompleteRelay {
        return PurchaseCompleteRelay(purchaseCompleteInterceptor)
    }
}
