/*
 * Adapts GroupSettingsRepository.saveSettings into a function that takes AlertSettings and returns
 * the save as a Completable.
 */
package app.di9

import app.alerts.AlertSettings
import app.profile.data.GroupSettingsRepository
import io.reactivex.Completable

class NotificationSettingsUpdater(
    private val profileNotificationsRepository: GroupSettingsRepository
) : (AlertSettings) -> Completable {

    override fun invoke(settings: AlertSettings): Completable =
        profileNotificationsRepository.saveSettings(settings)
}
