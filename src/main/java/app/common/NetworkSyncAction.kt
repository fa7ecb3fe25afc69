/*
 * Turns the connectivity check into a Completable that completes when online and fails otherwise.
 */
package app.common

import app.network.error.DefaultFailure
import io.reactivex.Completable

class NetworkSyncAction(private val isNetworkAvailable: NetworkAvailabilitySource) : () -> Completable {
    /**
     * Offline yields an error with DefaultFailure, so steps chained after this never run.
     */
    override fun invoke(): Completable = isNetworkAvailable()
            .flatMapCompletable { isNetworkAvailable ->
                if (isNetworkAvailable) Completable.complete() else Completable.error(DefaultFailure())
            }
}
