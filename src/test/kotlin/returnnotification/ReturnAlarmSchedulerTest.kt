package returnnotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.onboarding.timer.OnBoardingReturnTimerInfo
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingSchedulerCompleteReceiver
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import notificationresources.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReturnAlarmSchedulerTest {

    @Test
    fun `the reminder set when the user leaves the onboarding is posted when its alarm goes off`() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // An alarm broadcast without the reminder it should carry (the receiver's own check) posts nothing.
        context.sendBroadcast(Intent(context, ReturnOnboardingSchedulerCompleteReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.activeNotifications.isEmpty())

        // What the onboarding's return notifier schedules when the user leaves it: a reminder an hour later.
        val channel = context.getString(R.string.return_notification_channel_name)
        ReturnAlarmScheduler(
            context,
            OnBoardingReturnNotificationInfo(R.drawable.ic_return_notification, "Come back", "Find your family in a minute", null),
            OnBoardingReturnNotificationChannelInfo(channel),
            OnBoardingReturnTimerInfo(3_600_000L)
        ).show()
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC, alarm.type)
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 3_500_000L)

        // Android delivers the alarm's broadcast to the manifest's receiver, which posts the reminder.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications.activeNotifications.single().notification
        assertEquals("Come back", posted.extras.getString("android.title"))
        assertEquals(channel, posted.channelId)
        assertTrue(posted.contentIntent != null)
    }
}
