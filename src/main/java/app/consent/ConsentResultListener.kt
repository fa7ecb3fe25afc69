/*
 * Receives the consent dialog configuration once ConsentController has resolved it.
 */
package app.consent

import app.consent3.ConsentDialogConfig

interface ConsentResultListener {
  fun onConsentResult(consentResult: ConsentDialogConfig)
}
