/*
 * Declares a consent contract with two status flags plus initialization, listener registration,
 * analyst assignment, reset and dialog display.
 */
package consent2

import analytics.Analyst
import app.analytics2.EventLogger
import app.consent.ConsentListener
import app.consent.DialogParams
import app.consent3.ConsentEnvironment
import app.consent3.TitleProvider

interface ConsentManager {
    val isConsentGiven: Boolean
    val isConsentRequired: Boolean
    fun initialize(consentAnalytics: EventLogger, consentEnvironment: ConsentEnvironment, idProvider: TitleProvider)
    /**
     * Callers that omit getInitState pass true.
     */
    fun addConsentListener(listener: ConsentListener, getInitState: Boolean = true)
    fun setAnalyst(analyst: Analyst)
    fun reset()
    fun showConsentDialog(dialogParams: DialogParams)
}
