package com.dradario.familytracker.auth

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.flow3.FlowDependencies
import app.flows.PromoNavigatorImpl
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.dradario.familytracker.screen.root.RootActivity
import com.find.connect.family.R
import di.lifecycle.Injector
import onboarding3.onlineDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app started from RootActivity, for the sign-in tests: the screen shown in the flow container, the
 * welcome (sign-in options) screen opened through the app's own navigator, typing and clicking.
 * Tests that use it run with SystemAccountManager, so the REST calls get the device account's token.
 */
class AuthScreens {
    val activity: RootActivity

    init {
        onlineDevice()
        activity = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        idle()
    }

    /** Lets the app's threads and the main looper run (the app's threads may wait on the main looper). */
    fun idle(rounds: Int = 10) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Runs until [done] holds, or fails after about ten seconds. */
    fun idleUntil(what: String, done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            idle(1)
        }
        throw AssertionError("Timed out waiting for $what; shown: ${shown()}")
    }

    /** The texts of the shown screen, for failure messages. */
    fun texts(view: View? = shown()?.view): String = when (view) {
        is TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }

    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        ?.childFragmentManager?.fragments?.lastOrNull()

    /** The welcome screen, as the onboarding's "log in" opens it, from the screen shown first. */
    fun openWelcome(): Fragment {
        val first = shown()!!
        Injector.getFragmentComponent(first, FlowDependencies::class.java).getFlowRouter()
            .navigateTo(PromoNavigatorImpl.createWelcomeScreen())
        idle()
        return shown()!!
    }

    fun <T : View> view(id: Int): T = shown()!!.requireView().findViewById(id)

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Answers Google's account chooser that the app opened for a result: taps the row of [account], or leaves
     * the chooser with Back when it is null; then hands the chooser's result back to the app, as Android does.
     */
    fun answerGoogleChooser(account: String?) {
        val opened = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == SignInHubActivity::class.java.name }
            ?: throw AssertionError("Google's chooser was not opened; shown: ${shown()}")
        val chooser: Activity = Robolectric.buildActivity(SignInHubActivity::class.java, opened.intent).setup().get()
        if (account == null) {
            @Suppress("DEPRECATION")
            chooser.onBackPressed()
        } else {
            val rows = chooser.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
            (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == account }.performClick()
        }
        shadowOf(activity).receiveResult(opened.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        idle()
    }
}
