/*
 * Declares one method returning an RxJava Observable of Unit signals, which carry no payload.
 */
package onboarding.ui

import io.reactivex.Observable

interface ActionSource {
    fun observeResumeEvents(): Observable<Unit>
}
