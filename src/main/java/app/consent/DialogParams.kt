/*
 * Bundles app-level inputs for the consent dialog; customDialogParams defaults to null, and
 * showConsentDialog never reads privacyParams.
 */
package app.consent

import app.consent3.ConsentStyle
import app.consent3.LegalLinks
import app.consent3.PrivacyParams
import com.dradario.gdpr.android.controller.CustomDialogParams

data class DialogParams(
    val appName: String,
    val accessMode: ConsentStyle,
    val appLegalInfo: LegalLinks,
    val privacyParams: PrivacyParams,
    val customDialogParams: CustomDialogParams? = null
)
