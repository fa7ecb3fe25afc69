/*
 * Forwards an action taken on a place, with its timestamp, to the token service's sendPlaceAction
 * and returns that call's Completable as is.
 */
package app.dashboard

import app.profile.data.FcmTokenService
import io.reactivex.Completable

class HandleNotificationAction(
    private val notificationsManager: FcmTokenService
) : (HandleNotificationAction.Args) -> Completable {

    data class Args(
        val placeId: String,
        val action: String,
        val timestamp: Long
    )

    override fun invoke(args: Args) =
        notificationsManager.sendPlaceAction(args.placeId, action  = args.action, timestamp = args.timestamp)
}
