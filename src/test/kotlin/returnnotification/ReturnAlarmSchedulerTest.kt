package returnnotification

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.dradario.familytracker.auth.SystemAccountManager
import com.dradario.familytracker.screen.root.settleClocked
import com.dradario.onboarding.notification.activitycallbacks.ReturnOnboardingSchedulerCompleteReceiver
import com.google.gson.JsonObject
import notificationresources.R
import onboarding3.NewUserStandIns
import onboarding3.introConfig
import onboarding3.startAtIntro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class]) // the device account's token comes from the app's authenticator
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the consent screen's animation runs to its end only with native graphics
class ReturnAlarmSchedulerTest {

    @get:Rule
    val standIns = NewUserStandIns()

    @Test
    fun `a new user who leaves the intro gets the config's reminder when its alarm goes off`() {
        val context = RuntimeEnvironment.getApplication()
        val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

        // An alarm broadcast without the reminder it should carry (the receiver's own check) posts nothing.
        context.sendBroadcast(Intent(context, ReturnOnboardingSchedulerCompleteReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.activeNotifications.isEmpty())

        standIns.backend.introConfig(JsonObject().apply {
            addProperty("enable", true)
            addProperty("title", "Come back")
            addProperty("message", "Find your family in a minute")
            addProperty("delay_seconds", 3600)
        })
        val root = startAtIntro()
        settleClocked(30)
        assertNull("no reminder while the user stays", alarms.nextScheduledAlarm)

        // The user leaves the app from the intro: the reminder's alarm is set.
        val left = System.currentTimeMillis()
        root.pause().stop()
        settleClocked(5)
        val alarm = checkNotNull(alarms.nextScheduledAlarm) { "no alarm after leaving the intro" }
        assertEquals(AlarmManager.RTC, alarm.type)
        assertTrue("the config's hour", alarm.triggerAtTime >= left + 3_600_000L)

        // Android delivers the alarm's broadcast to the manifest's receiver, which posts the reminder.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications.activeNotifications.single().notification
        assertEquals("Come back", posted.extras.getString("android.title"))
        assertEquals(context.getString(R.string.return_notification_channel_name), posted.channelId)
        assertTrue(posted.contentIntent != null)
    }
}
