package ui.emailsignup

import com.dradario.familytracker.auth.AuthScreens
import com.dradario.familytracker.auth.SystemAccountManager
import com.find.connect.family.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class])
class EmailSignupFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a new user signs up with an email and a password`() {
        val app = AuthScreens()
        app.openWelcome()
        app.click(R.id.btnEmail)
        app.click(R.id.tv_register_link)
        assertTrue("shown: ${app.shown()}", app.shown() is EmailSignupFragment)

        app.type(R.id.tietEmailSignupName, "Ann")
        app.type(R.id.tietEmailSignupEmail, "ann.signup@example")
        app.type(R.id.tietEmailSignupPassword, "secret1")
        // An address without its domain's ending is marked and cannot be sent.
        assertNotNull(app.view<TextInputLayout>(R.id.tilEmailSignupEmail).error)
        assertFalse(app.view<android.view.View>(R.id.btnEmailSignupSubmit).isEnabled)

        app.type(R.id.tietEmailSignupEmail, "ann.signup@example.com")
        app.click(R.id.btnEmailSignupSubmit)

        app.idleUntil("the sign-up") { FirebaseAuth.getInstance().currentUser?.email == "ann.signup@example.com" }
    }
}
