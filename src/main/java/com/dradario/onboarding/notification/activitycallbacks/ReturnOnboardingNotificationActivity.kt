package com.dradario.onboarding.notification.activitycallbacks

import android.app.Activity
import android.os.Bundle
import returnnotification.ReturnNotificationLauncher

/**
 * Opened by a tap on the return notification from Android 12 on, where a broadcast receiver may no
 * longer start an activity. It counts the tap, brings the app forward and closes itself.
 */
class ReturnOnboardingNotificationActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReturnNotificationLauncher.launch(intent, this)
        finish()
    }
}
