/*
 * Exposes a stream of Unit signals that subscribers observe as events.
 */
package app.trigger

import io.reactivex.Observable

interface TriggerSource {

    fun observe(): Observable<Unit>
}
