/*
 * Exposes GroupSettingsRepository.observeSettings as a function with no arguments that returns the
 * settings state in a Single.
 */
package app.di9

import app.alerts.AlertSettingsState
import app.profile.data.GroupSettingsRepository
import io.reactivex.Single

class ProfileNotificationsSettingsSupplier(
    private val profileNotificationsRepository: GroupSettingsRepository
) : () -> Single<AlertSettingsState> {

    override fun invoke(): Single<AlertSettingsState> =
        profileNotificationsRepository.observeSettings()
}
