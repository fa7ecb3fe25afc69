/*
 * Turns each pair of drive-mode state and intent into a stream of events that perform the
 * requested work. IdleIntent loads the stored settings and stays subscribed to stop events.
 * UpdateSettings and UpdateMaxSpeed save a value. UpdateDriveMode starts or stops drive mode after
 * a location permission check. Execute carries a wish that mostly becomes a Change event, which
 * DriveModeEffectReducer turns back into one of those intents. Most paths switch delivery to the
 * Android main thread; the plain Observable.just events from reduceWish do not.
 */
package app.alertsettings

import android.annotation.SuppressLint
import app.analytics4.ScreenName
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
import app.settings.SettingKey
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import location.sync.MaxSpeedLoader
import location.sync.SetMaxSpeedUseCase
import location.sync.SwitchFeatureUseCase

class DriveModeActor(
    private val getDriveModeSettings: MaxSpeedLoader,
    private val updateDriveModeSettings: SwitchFeatureUseCase,
    private val shouldShowAllowAccessLocation: PlacementPromptChecker,
    private val observeAllowAccessLocationGranted: PermissionCheckSupplier,
    private val updateDriveModeMaxSpeed: SetMaxSpeedUseCase,
    private val checkIsPremium: ActiveGroupPremium,
    private val locationPermissionChecker: LocationPermissionState,
    private val driveModeController: PurchaseCompletable,
    private val stopDriveModeDispatcher: DriveModeController,
    private val checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip
) : (DriveModeState, DriveModeIntent) -> Observable<out DriveModeEvent> {

    /**
     * Saves one switch setting. When the save completes, emits a single DriveModeSettingChanged
     * for that key; if the save fails, the error reaches the stream and no event is emitted.
     */
    private fun updateSetting(
        type: SettingKey,
        value: Boolean
    ): Observable<out DriveModeEvent> {
        return updateDriveModeSettings(type, value)
            .toSingleDefault(DriveModeEvent.DriveModeSettingChanged(type))
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * Same pattern as updateSetting, but the event always reports SettingKey.MAX_SPEED whatever
     * value was written.
     */
    private fun updateMaxSpeed(value: Int): Observable<out DriveModeEvent> {
        return updateDriveModeMaxSpeed(value)
            .toSingleDefault(DriveModeEvent.DriveModeSettingChanged(SettingKey.MAX_SPEED))
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * Resolves to true when no location prompt is needed for the DriveMode screen. When a prompt
     * is needed, it waits for the first true from the permission stream. If that stream errors, or
     * ends without a true, it resolves to false. It keeps waiting as long as the stream stays open
     * without a true.
     */
    private fun observeAllowAccessLocation(): Single<Boolean> {
        return shouldShowAllowAccessLocation(ScreenName.DriveMode)
            .doOnSuccess { shouldShowAccess ->
                if (shouldShowAccess) {
                    // The refresh runs in doOnSuccess, before flatMap subscribes to the permission
                    // stream, so that stream is subscribed only after the refresh has been
                    // requested.
                    locationPermissionChecker.triggerRefresh()
                }
            }
            .flatMap { shouldShowAccess ->
                if (shouldShowAccess) {
                    observeAllowAccessLocationGranted()
                        .filter(BooleanIdentity)
                        .firstOrError()
                        .onErrorReturnItem(false)
                } else {
                    Single.just(true)
                }
            }
    }

    /**
     * Emits one InitialSettings event built from the loaded map, plus a ClearedEvent for every
     * stop event. Because of the merge, the result stays open for as long as stopEvents does.
     */
    private fun loadDriveModeSettings(): Observable<out DriveModeEvent> {
        val settingsEvent = getDriveModeSettings()
            .map(SettingsMapWrapper)
            .toObservable()

        val clearedEvent = stopDriveModeDispatcher.stopEvents.map(UnitToDriveModeEffect)

        return settingsEvent.mergeWith(clearedEvent).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * When premium had been requested, reruns the enabling path as if the user had switched drive
     * mode on; otherwise only asks for a reload.
     */
    private fun handleResume(state: DriveModeState): Observable<out DriveModeEvent> {
        return if (state.premiumRequested) {
            observeDriveModeEnabled(true)
        } else {
            Observable.just(DriveModeEvent.ReloadEvent)
        }
    }

    /**
     * fromCallable defers the choice until subscription. Passing true checks location access: if
     * allowed, runs restoreCompletable and emits DriveModeEnabledChanged(true); if denied, skips
     * it and emits DriveModeEnabledChanged(false). Passing false runs purchaseCompletable, then
     * emits DriveModeEnabledChanged(false).
     */
    @SuppressLint("MissingPermission")
    private fun observeDriveModeEnabled(isEnabled: Boolean): Observable<out DriveModeEvent> {
        return Single.fromCallable { isEnabled }
            .flatMap { isStart ->
                if (isStart) {
                    val checkAllowLocation = observeAllowAccessLocation()
                    checkAllowLocation.flatMap { isAllowed ->
                        if (isAllowed) {
                            driveModeController.restoreCompletable
                                .toSingleDefault(DriveModeEvent.DriveModeEnabledChanged(true))
                        } else {
                            Single.just(DriveModeEvent.DriveModeEnabledChanged(false))
                        }
                    }
                } else {
                    driveModeController.purchaseCompletable
                        .toSingleDefault(DriveModeEvent.DriveModeEnabledChanged(false))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }

    /**
     * A premium user gets ChangeDriveMode, which DriveModeEffectReducer turns into an
     * UpdateDriveMode intent. Anyone else gets RequestPremium with the group-only subscription
     * flag, which DriveModeNewsReducer turns into ShowPremiumPromoScreen.
     */
    private fun handleCheckPremium(wish: DriveModeUpdate.UpdateDriveMode): Observable<out DriveModeEvent> {
        return checkIsPremium()
            .flatMap { isPremium ->
                if (isPremium) {
                    Single.just(DriveModeEvent.ChangeDriveMode(wish.isEnabled))
                } else {
                    checkOnlyGroupSubscriptionUseCase()
                        .map(PremiumStatusWrapper)
                }
            }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Handles Execute wishes. UpdateStart and UpdateStop only emit ReloadEvent; their navigation
     * comes from DriveModeNewsReducer reading the wish itself. The Switcher, DriveMode and
     * MaxSpeed wishes emit Change events (DriveMode only after the premium check), so the actual
     * write happens in a second pass through invoke.
     */
    private fun reduceWish(
        wish: DriveModeUpdate,
        state: DriveModeState
    ): Observable<out DriveModeEvent> {
        return when (wish) {
            is DriveModeUpdate.UpdateStart -> {
                Observable.just(DriveModeEvent.ReloadEvent)
            }

            is DriveModeUpdate.UpdateStop -> {
                Observable.just(DriveModeEvent.ReloadEvent)
            }

            is DriveModeUpdate.UpdateSwitcher -> {
                Observable.just(DriveModeEvent.ChangeSettings(wish.type, wish.isEnabled))
            }

            is DriveModeUpdate.UpdateDriveMode -> {
                handleCheckPremium(wish)
            }

            is DriveModeUpdate.UpdateReset -> {
                handleResume(state)
            }

            is DriveModeUpdate.UpdateMaxSpeed -> {
                Observable.just(DriveModeEvent.ChangeMaxSpeed(wish.value, wish.isUpdateState))
            }
        }
    }

    /**
     * Maps every stop event to ClearedEvent, ignoring the payload.
     */
    private object UnitToDriveModeEffect : (Unit) -> DriveModeEvent {

        override fun invoke(unit: Unit): DriveModeEvent {
            return DriveModeEvent.ClearedEvent
        }
    }

    private object PremiumStatusWrapper : (Boolean) -> DriveModeEvent.RequestPremium {

        override fun invoke(hasOnlyGroupSubscription: Boolean): DriveModeEvent.RequestPremium {
            return DriveModeEvent.RequestPremium(hasOnlyGroupSubscription)
        }
    }

    /**
     * Wraps the loaded settings map unchanged into InitialSettings.
     */
    private object SettingsMapWrapper : (Map<SettingKey, Any>) -> DriveModeEvent {

        override fun invoke(settings: Map<SettingKey, Any>): DriveModeEvent {
            return DriveModeEvent.InitialSettings(settings)
        }
    }

    override fun invoke(state: DriveModeState, action: DriveModeIntent): Observable<out DriveModeEvent> {
        return when (action) {

            is DriveModeIntent.IdleIntent -> {
                loadDriveModeSettings()
            }

            is DriveModeIntent.UpdateSettings -> {
                updateSetting(action.type, action.value)
            }

            is DriveModeIntent.UpdateDriveMode -> {
                observeDriveModeEnabled(action.isEnabled)
            }

            is DriveModeIntent.UpdateMaxSpeed -> {
                updateMaxSpeed(action.value)
            }

            is DriveModeIntent.Execute -> {
                reduceWish(action.wish, state)
            }
        }
    }

    /**
     * Used as the filter predicate in observeAllowAccessLocation, so only true permission values
     * get through to firstOrError.
     */
    private object BooleanIdentity : (Boolean) -> Boolean {

        override fun invoke(value: Boolean): Boolean {
            return value
        }
    }
}
