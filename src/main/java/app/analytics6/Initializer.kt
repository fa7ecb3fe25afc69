/*
 * Extends ApiClient with a deferred init step returned as a Completable.
 */
package app.analytics6

import analytics.client.ApiClient
import io.reactivex.Completable

interface Initializer : ApiClient {
    fun init(): Completable
}
