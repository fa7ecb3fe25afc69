/*
 * Supplies the reminder scheduler as a daily notification scheduler built from the given context.
 */
package app.di5

import android.content.Context
import app.reminder.ReminderScheduler
import com.dradario.familytracker.push.DailyNotificationScheduler

object PushModule {

    fun providePushNotifier(context: Context): ReminderScheduler = DailyNotificationScheduler(
        context
    )
}
