package com.dradario.familytracker.push

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.work.testing.WorkManagerTestInitHelper
import app.account.SignedInFamily
import com.dradario.familytracker.screen.root.RootActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.BackendRule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun prepareDevice() {
        // The map that a signed-in start shows builds a Places client, which wants a key (README "Settings").
        System.setProperty("places.api.key", java.util.Base64.getEncoder().encodeToString("places-test-key".toByteArray()))
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT, 30_000)
        // The daily reminder that the start schedules waits in the test WorkManager.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    private fun push(type: String, vararg extra: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("pushType", type)
        putString("messageTitle", "Title $type")
        putString("messageBody", "Body $type")
        putString("pushSentTimestamp", System.currentTimeMillis().toString())
        putString("timestamp", System.currentTimeMillis().toString())
        extra.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun `each push type handed to the service shows its notification, opened it lands on its screen`() {
        val family = SignedInFamily(backend).create()
        val root = Robolectric.buildActivity(RootActivity::class.java).setup()
        family.idle(1_000)
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val user = arrayOf("userId" to family.sister.id, "userName" to "Bob", "userImage" to "", "groupId" to family.group.id)
        val messages = listOf(
            push("ENTER_PLACE", "messageWithFormatters" to "Bob arrived home at %s", *user),
            push("LEAVE_PLACE", "messageWithFormatters" to "Bob left home at %s", *user),
            push("CHECK_IN", "checkinPushMessageWithFormatters" to "Bob checked in at %s", "latitude" to "52.5", "longitude" to "13.4"),
            push("SOS", *user),
            push("REACTION", "reactionText" to "Hi!", *user),
        ) + listOf(
            "add_to_group", "DAILY_PING", "HARD_BREAKING", "SPEEDING", "LOW_BATTERY", "NEW_PLACE", "GROUP_IS_PREMIUM",
            "UNSAFE_PHONE_USAGE", "UNSUBSCRIBE", "WELCOME_HOME", "NEW_MESSAGE",
        ).map { push(it) }
        messages.forEach {
            service.onMessageReceived(it)
            // Each notification's id is the time it is shown, in milliseconds.
            ShadowSystemClock.advanceBy(Duration.ofMillis(5))
            Thread.sleep(5)
        }
        // An expired push (sent over an hour ago) is dropped.
        service.onMessageReceived(push("SPEEDING", "pushSentTimestamp" to "${System.currentTimeMillis() - 2 * 3_600_000}"))
        shadowOf(Looper.getMainLooper()).idle()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        val titles = shown.map { it.extras.getCharSequence("android.title").toString() }
        assertEquals(titles.toString(), 16, shown.size)
        assertTrue(titles.toString(), titles.any { "Bob arrived home at" in it } && "Title SPEEDING" in titles)

        // Tapped, the arrival push opens the map on the member it is about (the activity is singleTop: a new intent).
        val mapBefore = SignedInFamily.mapFragment(root.get())
        val arrival = shown.single { "Bob arrived home at" in it.extras.getCharSequence("android.title").toString() }
        root.newIntent(shadowOf(arrival.contentIntent).savedIntent)
        family.runUntil(root.get()) { SignedInFamily.mapFragment(it).let { map -> map != null && map !== mapBefore } }
        assertTrue(root.get().supportFragmentManager.fragments.toString(), SignedInFamily.mapFragment(root.get()).let { it != null && it !== mapBefore })

        // FCM hands the service a new token: it reaches the signed-in user's profile on the backend.
        service.onNewToken("fcm-token-2")
        family.runUntil(root.get()) { synchronized(backend.state) { family.me.deviceToken } == "fcm-token-2" }
        assertEquals("fcm-token-2", synchronized(backend.state) { family.me.deviceToken })
    }
}
