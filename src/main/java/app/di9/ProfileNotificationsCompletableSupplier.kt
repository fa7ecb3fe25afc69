/*
 * Exposes GroupSettingsRepository.clearOverrides as a function with no arguments that returns a
 * Completable.
 */
package app.di9

import app.profile.data.GroupSettingsRepository
import io.reactivex.Completable

class ProfileNotificationsCompletableSupplier(
    private val profileNotificationsRepository: GroupSettingsRepository
) : () -> Completable {

    override fun invoke(): Completable =
        profileNotificationsRepository.clearOverrides()
}
