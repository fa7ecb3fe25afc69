/*
 * Runs drive-mode settings as an MVICore feature. Each incoming DriveModeUpdate wish is wrapped
 * into an intent, and the actor turns intents into events using the injected loaders, use cases
 * and permission checkers. The reducer folds those events into a DriveModeState that starts from
 * its defaults. The post-processor and news publisher then derive follow-up intents and outgoing
 * news, while the bootstrapper supplies the first intents on creation.
 */
package app.drivemode

import app.alertsettings.AlertSettingsReducer
import app.alertsettings.DriveModeActor
import app.alertsettings.DriveModeEffectReducer
import app.alertsettings.DriveModeNewsReducer
import app.alertsettings.InitialActionProvider
import app.drivemode2.DriveModeEffect
import app.drivemode2.DriveModeEvent
import app.drivemode2.DriveModeIntent
import app.drivemode2.DriveModeState
import app.drivemode2.DriveModeUpdate
import app.drivemode3.DriveModeController
import app.drivemode3.PurchaseCompletable
import app.limits.ActiveGroupPremium
import app.limits.PremiumAndProfileZip
import app.location4.LocationPermissionState
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import com.badoo.mvicore.feature.BaseFeature
import location.sync.MaxSpeedLoader
import location.sync.SetMaxSpeedUseCase
import location.sync.SwitchFeatureUseCase

/**
 * The parameter names and their types do not match pairwise (driveModeController is a
 * PurchaseCompletable, stopDriveModeDispatcher a DriveModeController). All ten are passed
 * unchanged, in this exact order, to DriveModeActor, so reordering them here or there changes what
 * the actor receives.
 */
class DriveModePresenter(
	getDriveModeSettings: MaxSpeedLoader,
	updateDriveModeSettings: SwitchFeatureUseCase,
	shouldShowAllowAccessLocation: PlacementPromptChecker,
	observeAllowAccessLocationGranted: PermissionCheckSupplier,
	updateMaxSpeed: SetMaxSpeedUseCase,
	checkIsGroupPremiumUseCase: ActiveGroupPremium,
	locationPermissionChecker: LocationPermissionState,
	driveModeController: PurchaseCompletable,
	stopDriveModeDispatcher: DriveModeController,
	checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) : BaseFeature<DriveModeUpdate, DriveModeIntent, DriveModeEvent, DriveModeState, DriveModeEffect>(
	DriveModeState(), InitialActionProvider(),
	StateMapper, DriveModeActor(getDriveModeSettings, updateDriveModeSettings, shouldShowAllowAccessLocation, observeAllowAccessLocationGranted, updateMaxSpeed, checkIsGroupPremiumUseCase, locationPermissionChecker, driveModeController, stopDriveModeDispatcher, checkOnlyGroupSubscriptionUseCase),
	AlertSettingsReducer()::invoke, DriveModeEffectReducer(), DriveModeNewsReducer()
) {

	/**
	 * Wish-to-action step: every wish becomes an Execute intent carrying it, so external updates
	 * and bootstrapper intents reach the actor as one action type.
	 */
	private object StateMapper: Function1<DriveModeUpdate, DriveModeIntent> {
		override fun invoke(event: DriveModeUpdate): DriveModeIntent {
			// For example, a purchase-relay Unit that the binder maps to an update arrives here
			// and leaves as Execute(update).
			return DriveModeIntent.Execute(event)
		}
	}

}
