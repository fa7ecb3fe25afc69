package app.consent.impl

import app.consent.ConsentListener
import app.startup.BooleanFlagSource
import consent2.ConsentManager
import h10.b_2
import h10.d_2
import io.reactivex.q_2

class ConsentRepository(consentManager: ConsentManager) : BooleanFlagSource {

    override val observeResult: q_2<Boolean>
        get() = consentState

    /**
     * Backs observeResult, which exposes this subject without its emit method.
     */
    private val consentSubject: d_2<Boolean> = b_2.m1()
    private val consentState: q_2<Boolean> = consentSubject

    init {
        consentManager.addConsentListener(object : ConsentListener {
            override fun onAdvertisingChanged(enabled: Boolean) {}
            override fun onCompletedChanged(completed: Boolean) {
                // Only completion changes reach subscribers. Advertising, analytics and reset
                // events are ignored here.
                consentSubject.e(completed)
            }

            override fun onAnalyticsChanged(enabled: Boolean) {}
            override fun onReset() {}
        })
    }
}
