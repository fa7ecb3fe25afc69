/*
 * Keeps alert settings in step between the remote profile, the local settings store and analytics.
 * Reads come from the local store only. Each write pushes to the remote first, then updates the
 * local store, then reports the flags to analytics. Because the steps are chained with andThen, a
 * failure stops the later ones, so local state and analytics change only after the remote accepts.
 */
package app.profile.data

import app.alerts.AlertSettings
import app.alerts.AlertSettingsState
import app.alerts.AllAlertsDisabledSettings
import app.alerts.AllAlertsEnabledSettings
import app.preferences.SettingsRepository
import app.profile2.ProfileRepository
import app.promo6.AnalyticsEvents
import io.reactivex.Completable
import io.reactivex.Single

class GroupSettingsRepository(
    private val localDataSource: SettingsRepository,
    private val remoteDataSource: ProfileRepository,
    private val userPropertiesDataSource: AnalyticsEvents,
) {
    fun observeSettings(): Single<AlertSettingsState> {
        return localDataSource.observeSettings()
    }

    /**
     * Sends the all-disabled settings to the remote, but clears the local entry rather than saving
     * it.
     */
    fun resetToDefault(): Completable {
        return remoteDataSource.updateSettings(AllAlertsDisabledSettings)
            .andThen(localDataSource.clearSettings())
            .andThen(pushSettingsAction(AllAlertsDisabledSettings))
    }

    /**
     * Sends the all-enabled settings to the remote and calls resetSettings on the local store.
     */
    fun clearOverrides(): Completable {
        return remoteDataSource.updateSettings(AllAlertsEnabledSettings)
            .andThen(localDataSource.resetSettings())
            .andThen(pushSettingsAction(AllAlertsEnabledSettings))
    }

    fun saveSettings(settings: AlertSettings): Completable {
        return remoteDataSource.updateSettings(settings)
            .andThen(localDataSource.saveSettings(settings))
            .andThen(pushSettingsAction(settings))
    }

    /**
     * fromAction defers the tracking call until subscription, so it runs only once the preceding
     * steps have completed.
     */
    private fun pushSettingsAction(settings: AlertSettings): Completable {
        return Completable.fromAction {
            userPropertiesDataSource.trackPushSettings(
                isNewMemberJoinedAlertEnabled = settings.isNewMemberJoinedAlertEnabled,
                isMemberEnteredPlaceAlertEnabled = settings.isMemberEnteredPlaceAlertEnabled,
                isMemberLeftPlaceAlertEnabled = settings.isMemberLeftPlaceAlertEnabled,
                isMemberCheckedInAlertEnabled = settings.isMemberCheckedInAlertEnabled,
                isLowBatteryAlertEnabled = settings.isLowBatteryAlertEnabled,
                isSosAlertEnabled = settings.isSosAlertEnabled,
            )
        }
    }
}
