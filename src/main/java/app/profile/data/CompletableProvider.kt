/*
 * Single-method source of a Completable for callers to subscribe to.
 */
package app.profile.data

import io.reactivex.Completable

interface CompletableProvider {
    fun getCompletable(): Completable
}
