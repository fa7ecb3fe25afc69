/*
 * Records two analytics user properties, the test user marker and the OS platform, when the
 * Completable is subscribed.
 */
package app.di9

import app.promo6.AnalyticsEvents
import io.reactivex.Completable

class UserPropertiesResetAction(
    private val userPropertiesDataSource: AnalyticsEvents
) : () -> Completable {

    override fun invoke(): Completable =
        Completable.fromAction {
            // Runs again on each subscription; if this call throws, the platform call is skipped
            // and the error is emitted.
            userPropertiesDataSource.trackTestUser()
            userPropertiesDataSource.trackOsPlatform()
        }
}
