/*
 * Exposes FcmTokenService.getFcmToken as a function with no arguments that returns the token in a
 * Single.
 */
package app.di9

import app.profile.data.FcmTokenService
import io.reactivex.Single

class PushNotificationsTokenSupplier(
    private val pushNotificationsManager: FcmTokenService
) : () -> Single<String> {

    override fun invoke(): Single<String> =
        pushNotificationsManager.getFcmToken()
}
