package com.dradario.familytracker.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.account.SignedInFamily
import app.component.AppComponentProvider
import com.find.connect.family.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
class ScheduleDailyNotificationWorkerTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun prepareDevice() {
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    private fun <T> waitFor(read: () -> T?): T? {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun `the daily reminder that the app schedules pings a free user and stops for a premium group`() {
        AppComponentProvider.get().reminderScheduler.schedule(true, 0, 24, 10, 0)
        val workManager = WorkManager.getInstance(context)
        val work = workManager.getWorkInfosForUniqueWork("Work-SendDailyNotification").get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setInitialDelayMet(work.id)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val titles = waitFor { shadowOf(manager).allNotifications.takeIf { it.isNotEmpty() } }
            ?.map { it.extras.getCharSequence("android.title").toString() }
        assertEquals(listOf(context.getString(R.string.daily_notification_title)), titles)

        // The user signs in to a group that the backend knows as premium: the next day's run pings no more and
        // cancels the daily work.
        SignedInFamily(backend).create().group.isPremium = true
        WorkManagerTestInitHelper.getTestDriver(context)!!.setPeriodDelayMet(work.id)
        val state = waitFor { workManager.getWorkInfoById(work.id).get()!!.state.takeIf { it == WorkInfo.State.CANCELLED } }
        assertEquals(WorkInfo.State.CANCELLED, state)
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
