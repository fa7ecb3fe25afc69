/*
 * Stores six per-alert on/off switches and two summary flags, "all enabled" and "all disabled", in
 * a private shared-preferences file, and turns them back into an AlertSettingsState. Every
 * multi-key write is a chain of andThen calls, so each key is written only after the previous
 * write completes, and an error stops the keys after it. observeSettings reads the all-enabled
 * flag first, then the all-disabled flag, and reads the six switches only when both flags are
 * false. The inner mapper classes carry that chain. Defaults make an empty file report the
 * all-enabled state.
 */
package app.preferences

import android.content.Context
import app.alerts.AllAlertsDisabledSettings
import app.alerts.AllAlertsEnabledSettings
import app.alerts.AlertSettings
import app.alerts.AlertSettingsState
import app.alerts.CustomAlertSettings
import app.util.putBooleanAsync
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers

class NotificationSettingsStore(
    private val context: Context
) : SettingsRepository {

    private val prefs =
        context.getSharedPreferences("notification_settings", Context.MODE_PRIVATE)

    private fun setLowBatteryEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_LOW_BATTERY, isEnabled)

    private fun setMemberCheckedInEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_MEMBER_CHECKED_IN, isEnabled)

    private fun setMemberEnteredPlaceEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_MEMBER_ENTERED_PLACE, isEnabled)

    private fun setMemberJoinedEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_MEMBER_JOINED, isEnabled)

    private fun setMemberLeftPlaceEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_MEMBER_LEFT_PLACE, isEnabled)

    private fun setSosEnabled(isEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_SOS, isEnabled)

    private fun setAllDisabledFlag(isFlagEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_ALL_DISABLED, isFlagEnabled)

    private fun setAllEnabledFlag(isFlagEnabled: Boolean): Completable =
        prefs.putBooleanAsync(KEY_ALL_ENABLED, isFlagEnabled)

    /**
     * Defaults to false, so a missing key never makes observeSettings report the all-disabled
     * state.
     */
    private fun readAllDisabledFlag(): Single<Boolean> =
        Single.fromCallable { prefs.getBoolean(KEY_ALL_DISABLED, false) }
            .subscribeOn(Schedulers.io())

    /**
     * Defaults to true. With nothing saved, observeSettings therefore returns
     * AllAlertsEnabledSettings without reading any individual switch.
     */
    private fun readAllEnabledFlag(): Single<Boolean> =
        Single.fromCallable { prefs.getBoolean(KEY_ALL_ENABLED, true) }
            .subscribeOn(Schedulers.io())

    /**
     * Each missing switch defaults to true. For example, if only member_joined was stored as
     * false, the result has that alert off and the other five on.
     */
    private fun readSettings(): Single<AlertSettings> =
        Single.fromCallable<AlertSettings> {
            CustomAlertSettings(
                isNewMemberJoinedAlertEnabled = prefs.getBoolean(KEY_MEMBER_JOINED, true),
                isMemberEnteredPlaceAlertEnabled = prefs.getBoolean(KEY_MEMBER_ENTERED_PLACE, true),
                isMemberLeftPlaceAlertEnabled = prefs.getBoolean(KEY_MEMBER_LEFT_PLACE, true),
                isMemberCheckedInAlertEnabled = prefs.getBoolean(KEY_MEMBER_CHECKED_IN, true),
                isLowBatteryAlertEnabled = prefs.getBoolean(KEY_LOW_BATTERY, true),
                isSosAlertEnabled = prefs.getBoolean(KEY_SOS, true)
            )
        }.subscribeOn(Schedulers.io())

    /**
     * Writes the same value to all six switches in a fixed order. If one write fails, the switches
     * after it keep their old values.
     */
    private fun setNotificationsEnabled(isEnabled: Boolean): Completable =
        setMemberJoinedEnabled(isEnabled)
            .andThen(setMemberEnteredPlaceEnabled(isEnabled))
            .andThen(setMemberLeftPlaceEnabled(isEnabled))
            .andThen(setMemberCheckedInEnabled(isEnabled))
            .andThen(setLowBatteryEnabled(isEnabled))
            .andThen(setSosEnabled(isEnabled))

    /**
     * Sets the summary flags before the switches. observeSettings checks the all-enabled flag
     * first, so if both flags are ever true, all-enabled wins.
     */
    override fun clearSettings(): Completable =
        setAllDisabledFlag(true)
            .andThen(setAllEnabledFlag(false))
            .andThen(setNotificationsEnabled(false))

    /**
     * Mirrors clearSettings: it raises the all-enabled flag, drops the all-disabled flag, and then
     * turns every switch on.
     */
    override fun resetSettings(): Completable =
        setAllEnabledFlag(true)
            .andThen(setAllDisabledFlag(false))
            .andThen(setNotificationsEnabled(true))

    /**
     * Writes the summary flags last, taking them from the settings object's own areAllEnabled and
     * areAllDisabled answers. A later read therefore short-circuits only when the switches were
     * saved first.
     */
    override fun saveSettings(settings: AlertSettings): Completable =
        setMemberJoinedEnabled(settings.isNewMemberJoinedAlertEnabled)
            .andThen(setMemberEnteredPlaceEnabled(settings.isMemberEnteredPlaceAlertEnabled))
            .andThen(setMemberLeftPlaceEnabled(settings.isMemberLeftPlaceAlertEnabled))
            .andThen(setMemberCheckedInEnabled(settings.isMemberCheckedInAlertEnabled))
            .andThen(setLowBatteryEnabled(settings.isLowBatteryAlertEnabled))
            .andThen(setSosEnabled(settings.isSosAlertEnabled))
            .andThen(setAllEnabledFlag(settings.areAllEnabled()))
            .andThen(setAllDisabledFlag(settings.areAllDisabled()))

    /**
     * Resolves to one of three states: the all-enabled flag alone, the all-disabled flag after
     * that, or the six stored switches when both flags are false.
     */
    override fun observeSettings(): Single<AlertSettingsState> =
        readAllEnabledFlag().flatMap(AllDisabledStatusMapper())

    /**
     * Renaming any of these keys orphans the stored value, and reads then fall back to their
     * defaults.
     */
    companion object {
        private const val KEY_MEMBER_JOINED = "member_joined"
        private const val KEY_MEMBER_ENTERED_PLACE = "member_entered_place"
        private const val KEY_MEMBER_LEFT_PLACE = "member_left_place"
        private const val KEY_MEMBER_CHECKED_IN = "member_checked_in"
        private const val KEY_LOW_BATTERY = "low_battery"
        private const val KEY_SOS = "sos"
        private const val KEY_ALL_ENABLED = "all_enabled"
        private const val KEY_ALL_DISABLED = "all_disabled"
    }

    /**
     * Receives the all-enabled flag despite its name. True returns the fixed all-enabled state at
     * once. False goes on to read the all-disabled flag.
     */
    private inner class AllDisabledStatusMapper : (Boolean) -> SingleSource<out AlertSettingsState> {

        override fun invoke(areAllEnabled: Boolean): SingleSource<out AlertSettingsState> =
            if (areAllEnabled) Single.just(AlertSettingsState(AllAlertsEnabledSettings, areAllAlertsEnabled = true, areAllAlertsDisabled = false))
            else readAllDisabledFlag().flatMap(AllEnabledStatusMapper())
    }

    /**
     * Receives the all-disabled flag. True returns the fixed all-disabled state. False loads the
     * individual switches.
     */
    private inner class AllEnabledStatusMapper : (Boolean) -> SingleSource<out AlertSettingsState> {

        override fun invoke(areAllDisabled: Boolean): SingleSource<out AlertSettingsState> =
            if (areAllDisabled) Single.just(AlertSettingsState(AllAlertsDisabledSettings, areAllAlertsEnabled = false, areAllAlertsDisabled = true))
            else readSettings().map(SettingsToStatusMapper)
    }

    /**
     * Reached only when both summary flags are false, so both booleans in the state are false
     * here.
     */
    private object SettingsToStatusMapper : (AlertSettings) -> AlertSettingsState {

        override fun invoke(settings: AlertSettings): AlertSettingsState =
            AlertSettingsState(settings, areAllAlertsEnabled = false, areAllAlertsDisabled = false)
    }
}
