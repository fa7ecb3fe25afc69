package login

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.auth6.AuthException
import app.auth6.StatusCheck
import app.component.getComponentFor
import com.dradario.familytracker.auth.AuthScreens
import com.dradario.familytracker.auth.SystemAccountManager
import com.dradario.familytracker.screen.root.ProfileAppHost
import com.find.connect.family.R
import com.google.firebase.auth.FirebaseAuth
import google.GoogleLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import onboarding3.onlineDevice
import profile.settings.ProfileSettingsFragment
import stubs.server.BackendRule
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class])
class LoginFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `from settings, an email account is refused a wrong password, signs in with the right one, back on settings, and signs out`() {
        // An account made earlier, on this device or another.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("bob.login@example.com", "secret1")
        auth.signOut()

        // A signed-in user of the app opens settings' Log in.
        onlineDevice()
        val host = ProfileAppHost(profileName = "Anna").launch()
        host.settings().requireView().findViewById<View>(R.id.backButton).performClick()
        host.idle()
        val form = host.shown()
        assertTrue("shown: $form", form is LoginFragment)
        fun type(id: Int, text: String) = form.requireView().findViewById<TextView>(id).setText(text).also { host.idle() }

        type(R.id.tiet_login_email, "bob.login@example.com")
        type(R.id.tiet_login_password, "wrong-one")
        form.requireView().findViewById<View>(R.id.button_continue).performClick()
        host.await { form.requireView().findViewById<View>(R.id.iv_login_progress).takeIf { it.visibility == View.VISIBLE } }
        assertNull(auth.currentUser)
        assertTrue(host.shown() is LoginFragment)

        type(R.id.tiet_login_password, "secret1")
        form.requireView().findViewById<View>(R.id.button_continue).performClick()
        host.await { auth.currentUser?.email }
        // Signed in, the login closes: settings shows again.
        assertNotNull(host.await { host.shown() as? ProfileSettingsFragment })

        // Signing out, as the settings' log-out does it.
        val repository = host.activity.getComponentFor().getWeb2WebLoginManager()
        var done = false
        repository.logout().subscribe { done = true }
        host.await { done.takeIf { it } }
        assertNull(auth.currentUser)
        assertFalse(repository.isLoggedIn().blockingGet())
        host.stop()
    }

    @Test
    fun `a Google account signs in from the form once picked in Google's chooser`() {
        // The device holds a Google account; nobody is signed in to the app.
        AccountManager.get(RuntimeEnvironment.getApplication())
            .addAccountExplicitly(Account("dana.google@gmail.com", "com.google"), null, null)
        val auth = FirebaseAuth.getInstance()
        auth.signOut()

        val app = AuthScreens()
        app.openWelcome()
        app.click(R.id.btnEmail)
        app.click(R.id.google_sign_up_button)
        // Leaving the chooser without a pick signs nobody in; the form stays.
        app.answerGoogleChooser(null)
        assertNull(auth.currentUser)
        assertTrue("shown: ${app.shown()}", app.shown() is LoginFragment)

        app.click(R.id.google_sign_up_button)
        app.answerGoogleChooser("dana.google@gmail.com")
        app.idleUntil("the Google sign-in") { auth.currentUser?.email == "dana.google@gmail.com" }
        assertEquals("google.com", auth.currentUser!!.providerData[1].providerId)
        app.idleUntil("the sign-in's end") { app.view<View>(R.id.pb_progress).visibility == View.GONE }
    }

    @Test
    fun `a Google sign-in that waits on the chooser ends as cancelled when its activity is destroyed, as on a rotation`() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val login = GoogleLogin(screen.get(), "client-id", object : StatusCheck { override fun check() = true })
        val signIn = Executors.newSingleThreadExecutor().submit<Boolean> { login.signIn() }
        repeat(100) {
            if (shadowOf(screen.get()).peekNextStartedActivityForResult() == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertNotNull("Google's chooser opened", shadowOf(screen.get()).peekNextStartedActivityForResult())

        screen.pause().stop().destroy()
        val failure = assertThrows(ExecutionException::class.java) { signIn.get(5, TimeUnit.SECONDS) }
        assertTrue("thrown: ${failure.cause}", failure.cause is AuthException.GoogleLoginCanceledException)
    }
}
