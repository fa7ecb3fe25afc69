/*
 * Turns user actions on a notification settings screen into calls that change or fetch settings.
 * Each public Consumer feeds a relay, and each relay is flat-mapped in a property initializer into
 * a result Observable that runs the matching call. A successful enable, disable or flexible update
 * pushes into loadRequests, so settingsState fetches fresh settings. Every failure is mapped by
 * errorHandler into the shared errors relay and then swallowed, so one failed call does not end
 * its stream.
 */
package app.notifications.settings

import app.alerts.AlertSettings
import app.alerts.AlertSettingsState
import app.analytics7.ProfileAnalytics
import app.di9.NotificationSettingsUpdater
import app.di9.NotificationsCompletableProvider
import app.di9.ProfileNotificationsCompletableSupplier
import app.di9.ProfileNotificationsSettingsSupplier
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.mvi.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class NotificationSettingsViewModel(
    private val router: FlowNavigator,
    private val getNotificationSettingsState: ProfileNotificationsSettingsSupplier,
    private val setFlexibleNotificationSettings: NotificationSettingsUpdater,
    private val setAllNotificationEnabled: ProfileNotificationsCompletableSupplier,
    private val setAllNotificationDisabled: NotificationsCompletableProvider,
    private val errorHandler: ErrorMapper,
    private val analytics: ProfileAnalytics
) : BaseViewModel() {

    /**
     * PublishRelay delivers only to current subscribers, so values accepted before flexibleResults
     * is subscribed are dropped; the same holds for the other relays.
     */
    private val flexibleUpdaterRequests = PublishRelay.create<AlertSettings>()

    private val enableAllRequests = PublishRelay.create<Unit>()
    val enableAll = enableAllRequests as Consumer<Unit>

    private val disableAllRequests = PublishRelay.create<Unit>()
    val disableAll = disableAllRequests as Consumer<Unit>

    private val optionUpdateRequests = flexibleUpdaterRequests as Consumer<AlertSettings>
    private val loadRequests = PublishRelay.create<Unit>()
    val load = loadRequests as Consumer<Unit>

    /**
     * Returns the flexible relay as a Consumer; each AlertSettings accepted here becomes one
     * setFlexibleNotificationSettings call.
     */
    fun handle() = optionUpdateRequests

    private val errors = PublishRelay.create<MappedError>()
    /**
     * Passes on only the newest error in each one-second window: three errors within 0.4s reach
     * subscribers as the last one.
     */
    val throttledErrors: Observable<MappedError> = errors.throttleLast(1, TimeUnit.SECONDS)

    /**
     * Property initializers run top to bottom, so loadRequests and errors must stay declared above
     * these lines or the chains are built on null relays.
     */
    val settingsState: Observable<AlertSettingsState> = loadSettings()

    val flexibleResults = flexibleSettings()

    val enableAllResults: Observable<Unit> = enableAll()
    val disableAllResults: Observable<Unit> = disableAll()

    private fun enableAll(): Observable<Unit> {
        return enableAllRequests
            .flatMap {
                // flatMap does not wait for earlier calls, so two quick taps run two calls at
                // once. The emptied error path skips doOnNext, so a failed call triggers no
                // reload.
                setAllNotificationEnabled().andThen(Observable.just(Unit))
                    .doOnError { errors.accept(errorHandler.mapError(it)) }
                    .onErrorResumeNext(Observable.empty<Unit>())
            }
            .doOnNext { loadRequests.accept(Unit) }
            .doOnError { errors.accept(errorHandler.mapError(it)) }
    }

    private fun flexibleSettings(): Observable<Unit> {
        return flexibleUpdaterRequests
            .flatMap {
                setFlexibleNotificationSettings(it).andThen(Observable.just(Unit))
                    .doOnError { errors.accept(errorHandler.mapError(it)) }
                    .onErrorResumeNext(Observable.empty<Unit>())
            }
            .doOnNext { loadRequests.accept(Unit) }
            .doOnError { errors.accept(errorHandler.mapError(it)) }
    }

    private fun loadSettings(): Observable<AlertSettingsState> {
        return loadRequests
            .flatMap {
                // The reload happens only while settingsState is subscribed.
                getNotificationSettingsState().toObservable()
                    .doOnError { errors.accept(errorHandler.mapError(it)) }
                    .onErrorResumeNext(Observable.empty<AlertSettingsState>())
            }
            .doOnError { errors.accept(errorHandler.mapError(it)) }
    }

    private fun disableAll(): Observable<Unit> {
        return disableAllRequests
            .flatMap {
                setAllNotificationDisabled().andThen(Observable.just(Unit))
                    .doOnError { errors.accept(errorHandler.mapError(it)) }
                    .onErrorResumeNext(Observable.empty<Unit>())
            }
            .doOnNext { loadRequests.accept(Unit) }
            .doOnError { errors.accept(errorHandler.mapError(it)) }
    }


    fun navigateBack() {
        router.exit()
    }

    fun setOption(optionName: String, isEnabled: Boolean) {
        // Only records the toggle in analytics; no settings update is sent from here.
        analytics.trackPushToggled(optionName, isEnabled)
    }
}
