/*
 * Adapts the ConsentManager interface onto ConsentController: construction initialises the
 * controller with the application, and each overridden member forwards a call to it or reads a
 * value from it. setAnalyst registers a listener that pushes analytics changes into the given
 * Analyst and, on reset, invokes consentTracker with the application. Consent state is held in
 * ConsentController rather than in this class.
 */
package app.consent.impl

import analytics.Analyst
import android.app.Application
import app.analytics2.EventLogger
import app.consent.ConsentController
import app.consent.ConsentListener
import app.consent.DialogParams
import app.consent3.ConsentEnvironment
import app.consent3.TitleProvider
import app.di9.OpenContactFormAction
import consent2.ConsentManager

class ConsentManagerImpl(private val application: Application) : ConsentManager {

    /**
     * Runs at construction, before any member can be called, so the controller is set up before
     * any forwarding call.
     */
    init {
        ConsentController.init(application)
    }

    /**
     * Read from the controller's analytics flag on every access; nothing is cached here.
     */
    override val isConsentRequired: Boolean get() = ConsentController.isAnalyticsEnabled()

    /**
     * Taken from consentStatus.actionRequired each time it is read.
     */
    override val isConsentGiven: Boolean get() = ConsentController.consentStatus.actionRequired

    override fun setAnalyst(analyst: Analyst) {
        // Passes false as getInitState. Each call adds another listener, so calling setAnalyst
        // twice registers two.
        ConsentController.addConsentListener(object : ConsentListener {
            override fun onAdvertisingChanged(enabled: Boolean) {
                // no op
            }

            override fun onCompletedChanged(completed: Boolean) {
                // no op
            }

            override fun onAnalyticsChanged(enabled: Boolean) {
                analyst.setEnabled(enabled)
            }

            override fun onReset() {
                consentTracker(application)
            }
        }, false)
    }

    override fun addConsentListener(listener: ConsentListener, getInitState: Boolean) {
        ConsentController.addConsentListener(listener, getInitState)
    }

    override fun initialize(consentAnalytics: EventLogger, consentEnvironment: ConsentEnvironment,
                            idProvider: TitleProvider) {
        ConsentController.initWithAnalytics(consentAnalytics, consentEnvironment, idProvider)
    }

    override fun showConsentDialog(dialogParams: DialogParams) {
        ConsentController.showConsentFlow(dialogParams)
    }

    override fun reset() {
        ConsentController.notifyConsentReset()
    }

    /**
     * Initialised after the init block, in declaration order; it is only used later, inside the
     * onReset callback.
     */
    private val consentTracker = OpenContactFormAction()
}
