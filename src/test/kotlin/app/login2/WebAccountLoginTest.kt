package app.login2

import android.view.View
import app.component.getComponentFor
import auth.AuthConstants
import com.dradario.familytracker.auth.AuthScreens
import com.dradario.familytracker.auth.SystemAccountManager
import com.find.connect.family.R
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Customer
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class])
class WebAccountLoginTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a web account's owner signs in by email from the welcome screen and the app reads the web account`() {
        // Eve made her account on the web landing, which bound it to her sign-in token.
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("eve.web@example.com", "secret1")
        val signInToken = auth.currentUser!!.getIdToken(false).result.token
        auth.signOut()
        val customer = synchronized(backend.state) {
            Customer(backend.state.newId(), "eve-0042", AuthConstants.appName, null, null).apply {
                email = "eve.web@example.com"
                oauthToken = signInToken
                backend.state.customers[uuid] = this
            }
        }

        val app = AuthScreens()
        assertTrue("shown: ${app.shown()}", app.openWelcome() is LoginFragment)
        app.click(R.id.btnEmail)
        // A mistyped address belongs to no account: refused, nobody signed in.
        app.type(R.id.tiet_login_email, "eve.wep@example.com")
        app.type(R.id.tiet_login_password, "secret1")
        app.click(R.id.button_continue)
        app.idleUntil("the refusal") { app.view<View>(R.id.iv_login_progress).visibility == View.VISIBLE }
        assertNull(auth.currentUser)

        app.type(R.id.tiet_login_email, "eve.web@example.com")
        app.click(R.id.button_continue)
        val repository = app.activity.getComponentFor().getWeb2WebLoginManager()
        app.idleUntil("the web account") { repository.getAuthInfo()?.publicId == customer.publicId }
    }
}
