/*
 * Wraps the token service's unregisterDevice call as a no-argument function and returns its
 * Completable unchanged.
 */
package app.dashboard

import io.reactivex.Completable
import app.profile.data.FcmTokenService

class NotificationsProvider(
    private val notificationsManager: FcmTokenService
) : () -> Completable {

    override fun invoke(): Completable {
        return notificationsManager.unregisterDevice()
    }
}
