/*
 * Handles a broadcast that, when it carries idExtra, posts a notification built from the message,
 * picture and id extras and records that the trial reminder went out early. It then reopens the
 * app in every case. The reopening intent reuses the base intent of the app's first task when one
 * exists, and otherwise falls back to a launcher intent.
 */
package com.dradario.onboarding.notification.activitycallbacks

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import returnnotification.ReturnNotificationFlag as OnboardingState
import notifications.AnalystData as NotificationPayload
import notifications.NotificationAnalytics as NotificationScheduler

class ReturnOnboardingNotificationReceiver : BroadcastReceiver() {

    // Brings the app's existing task to the front if there is one, otherwise starts it from the launcher.
    private fun createReturnIntent(context: Context): Intent {
        // ActivityManager.appTasks needs API 21, so older devices go straight to the launcher
        // intent.
        if (Build.VERSION.SDK_INT >= 21) {
            val activityManager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val tasks: MutableList<ActivityManager.AppTask> = activityManager.appTasks
            val baseIntent: Intent? = tasks.firstOrNull()?.taskInfo?.baseIntent
            if (baseIntent != null) {
                baseIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                return baseIntent
            }
        }
        return createLauncherIntent(context)
    }

    private fun createLauncherIntent(context: Context): Intent {
        return Intent().apply {
            component = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK is required because the activity is started from a receiver's Context, not
            // from an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.hasExtra("idExtra")) {
            val extras = intent.extras
            if (extras != null) {
                // A missing key yields an empty string, so the payload fields are never null.
                val msg: String = extras.getString("msgExtra", "")
                val picture: String = extras.getString("pictureExtra", "")
                val id: String = extras.getString("idExtra", "")
                NotificationScheduler.sendNotificationInCurrentTime(NotificationPayload(msg, picture, id))
                OnboardingState.setWasSendTrialReminderEarly(true)
            }
        }
        // This runs even when idExtra or the extras are absent, so the app is reopened without a
        // notification being sent.
        context.startActivity(createReturnIntent(context))
    }
}
