/*
 * Callable object that, when invoked, calls ConsentController.notifyConsentReset.
 */
package com.dradario.gdpr.android.confirmation

import app.consent.ConsentController

internal object ContactSupportAction : () -> Unit {
    override fun invoke() {
        ConsentController.notifyConsentReset()
    }
}
