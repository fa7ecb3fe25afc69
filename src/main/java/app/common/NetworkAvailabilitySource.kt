/*
 * Checks connectivity lazily: isOnline runs on each subscription and its result is emitted.
 */
package app.common

import io.reactivex.Single
import app.network4.NetworkConnectivityChecker

class NetworkAvailabilitySource(private val networkChecker: NetworkConnectivityChecker) : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> = Single.fromCallable(networkChecker::isOnline)
}
