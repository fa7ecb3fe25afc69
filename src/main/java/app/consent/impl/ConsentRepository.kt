/*
 * Exposes the consent-completed flag as a BooleanFlagSource stream: a listener registered on the
 * ConsentManager at construction pushes each completed value into a BehaviorRelay, and
 * observeResult hands that relay out as an Observable.
 */
package app.consent.impl

import app.consent.ConsentListener
import app.startup.BooleanFlagSource
import consent2.ConsentManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ConsentRepository(consentManager: ConsentManager) : BooleanFlagSource {

    override fun observeResult(): Observable<Boolean> =
        consentState

    /**
     * Replays the latest value to each new subscriber; until onCompletedChanged first fires,
     * subscribers receive nothing.
     */
    private val consentSubject: Relay<Boolean> = BehaviorRelay.create()
    private val consentState: Observable<Boolean> = consentSubject

    init {
        consentManager.addConsentListener(object : ConsentListener {
            override fun onAdvertisingChanged(enabled: Boolean) {}
            override fun onCompletedChanged(completed: Boolean) {
                consentSubject.accept(completed)
            }

            override fun onAnalyticsChanged(enabled: Boolean) {}
            override fun onReset() {}
        })
    }
}
