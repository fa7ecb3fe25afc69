/*
 * A variant of the privacy settings screen that also shows the contact-support text, with a
 * clickable part wired to ContactSupportAction. It registers the save button again with the
 * non-popup flag. The parent's onCreate runs first: it builds the consent views and hides the
 * contact text, which this class then shows.
 */
package com.dradario.gdpr.android.confirmation

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.consent.ScreenOrientation
import app.gdpr.ui.StringIds
import app.gdpr.ui.ViewIds
import app.gdpr.ui.addClickableSpan

/**
 * Privacy settings screen with a contact support link.
 */
internal class PrivacySettingsWithContactActivity : PrivacySettingsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contactSupportString = getString(StringIds.contactSupport)
        val contactSupportClickableMessage = getString(StringIds.contactSupportClickable)

        findViewById<TextView>(ViewIds.analyticsContact).apply {
            visibility = View.VISIBLE
            // LinkMovementMethod is needed so that the clickable span in the text receives taps.
            movementMethod = LinkMovementMethod.getInstance()
            // addClickableSpan is given the clickable message and ContactSupportAction, which runs
            // when that part is tapped.
            text = SpannableString(contactSupportString)
                .addClickableSpan(
                    this@PrivacySettingsWithContactActivity,
                    contactSupportClickableMessage,
                    ContactSupportAction
                )
        }

        // Replaces the save listener the parent set, so saving here passes false for
        // isPopupVariant to showConsentDialog.
        setupSaveButton(false)
    }

    companion object {

        /**
         * Starts a new instance of [PrivacySettingsWithContactActivity]
         */
        fun start(
            activity: FragmentActivity,
            themeResId: Int,
            screenOrientation: ScreenOrientation
        ) {
            activity.startActivity(
                createIntent(
                    activity,
                    themeResId,
                    screenOrientation,
                    PrivacySettingsWithContactActivity::class.java
                )
            )
        }
    }
}
