/*
 * Fills the consent dialog's TextViews. Titles come from string resources. Each description is
 * formatted from a resource with its link labels as arguments, then wrapped in a SpannableString
 * whose clickable spans call into ConsentController. The GDPR text has terms and privacy links
 * plus the age; the CCPA text adds an options link that opens the popup.
 */
package app.consent2

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import app.consent.ConsentController
import app.gdpr.ui.DialogArguments
import app.gdpr.ui.R
import app.gdpr.ui.addClickableSpan

/** Sets the GDPR title with the app name */
fun TextView.updateGdprTitle(
    dialogContext: Context,
    consentArguments: DialogArguments
) {
    // appName fills the format placeholder of the title resource.
    text = dialogContext.getString(R.string.gdpr_theme_title, consentArguments.appName)
}

/** Sets the CCPA title */
fun TextView.updateCcpaTitle(
    dialogContext: Context
) {
    text = dialogContext.getString(R.string.ccpa_theme_title)
}

/**
 * Sets the GDPR description
 *
 * Adding click listeners to the texts
 */
fun TextView.updateGdprDescription(
    dialogContext: Context,
    consentArguments: DialogArguments
) {
    val terms =
        context.getString(R.string.gdpr_terms)
    val privacy =
        context.getString(R.string.gdpr_privacy_policy)

    val appLegalInfo = consentArguments.appLegalInfo
    val descriptionText =
        context.getString(
            R.string.gdpr_theme_description,
            terms,
            privacy,
            consentArguments.age.toString()
        )

    // Without LinkMovementMethod, taps on the clickable spans do not reach their handlers.
    movementMethod = LinkMovementMethod.getInstance()

    val spannableString = SpannableString(descriptionText)
    // Each addClickableSpan result feeds the next call, so the spans build up on one string. The
    // lambdas capture appLegalInfo and use it when tapped.
    val termsWithListener = spannableString.addClickableSpan(dialogContext,terms,{ ConsentController.showTermsOfUse(appLegalInfo) })
    val clickableSpan = termsWithListener.addClickableSpan(dialogContext,privacy,{ ConsentController.showPrivacyPolicy(appLegalInfo) })

    text = clickableSpan
}

/**
 * Sets the CCPA description
 *
 * Adding click listeners to the texts
 */
fun TextView.updateCcpaDescription(
    dialogContext: Context,
    consentArguments: DialogArguments
) {
    val terms =
        context.getString(R.string.gdpr_terms)
    val privacy =
        context.getString(R.string.gdpr_privacy_policy)
    val options =
        context.getString(R.string.gdpr_dialog_options_text)

    // The three labels are the same strings later given to addClickableSpan, so the link text
    // matches the text shown.
    val descriptionText = dialogContext.getString(
        R.string.ccpa_theme_description,
        terms,
        privacy,
        options
    )

    val appLegalInfo = consentArguments.appLegalInfo

    movementMethod = LinkMovementMethod.getInstance()

    val spannableString = SpannableString(descriptionText)
    val termsWithListener = spannableString.addClickableSpan(dialogContext,terms,{ ConsentController.showTermsOfUse(appLegalInfo) })
    val privacyWithListener = termsWithListener.addClickableSpan(dialogContext,privacy,{ ConsentController.showPrivacyPolicy(appLegalInfo) })
    val clickableSpan = privacyWithListener.addClickableSpan(dialogContext,options,SettingsOptionsAction)

    text = clickableSpan
}

/**
 * One shared function object; calling it opens ConsentController's popup.
 */
private object SettingsOptionsAction : () -> Unit by {
    ConsentController.showPopup()
}
