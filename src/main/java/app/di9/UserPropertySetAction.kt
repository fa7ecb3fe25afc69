/*
 * Records the given name as the friend name analytics property.
 */
package app.di9

import app.promo6.AnalyticsEvents
import io.reactivex.Completable

class UserPropertySetAction(
    private val userPropertiesDataSource: AnalyticsEvents
) : (String) -> Completable {

    override fun invoke(name: String): Completable =
        Completable.fromAction {
            // Deferred by fromAction, so nothing is tracked until subscribed, and each
            // subscription tracks again.
            userPropertiesDataSource.trackFriendName(name)
        }
}
