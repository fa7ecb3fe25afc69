/*
 * Handles a tap on the return notification. When the intent carries the id extra, it reports the
 * tap with the message, picture and id extras and sets ReturnNotificationFlag. It then brings the
 * app back to the foreground, reusing the base intent of the app's first task if one exists and
 * otherwise building a launcher intent for the package.
 */
package returnnotification

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import notifications.AnalystData
import notifications.NotificationAnalytics

object ReturnNotificationLauncher {

    private fun createLaunchIntent(context: Context) =
            context
                    .packageManager
                    .getLaunchIntentForPackage(context.packageName)
                    .let { launchIntent ->
                        Intent().apply {
                            // If the package has no launch intent, the component stays null and
                            // the intent carries only the main action and launcher category.
                            component = launchIntent?.component
                            action = Intent.ACTION_MAIN
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            // NEW_TASK is required because the context may not be an activity,
                            // such as a receiver's context.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }

    // Brings the app's existing task to the front, or starts the launcher activity when there is none
    private fun createReturnIntent(context: Context): Intent {
        with(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager) {
            return appTasks
                    .firstOrNull()
                    ?.taskInfo
                    ?.baseIntent
                    ?.apply {
                        addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    }
                    ?: createLaunchIntent(context)
        }
    }

    fun launch(intent: Intent, context: Context) {
        if (intent.hasExtra("idExtra")) {
            intent.extras
                    ?.let { extras ->
                        val params = AnalystData(
                                extras.getString("msgExtra", ""),
                                extras.getString("pictureExtra", ""),
                                extras.getString("idExtra", "")
                        )
                        NotificationAnalytics.notifyTapped(params)
                        ReturnNotificationFlag.enabled = true
                    }
        }

        context.startActivity(createReturnIntent(context))
    }
}
