package resetpassword

import android.view.View
import com.dradario.familytracker.auth.AuthScreens
import com.dradario.familytracker.auth.SystemAccountManager
import com.find.connect.family.R
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class])
class ResetPasswordFragmentTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `a password reset refused for an unknown email is then requested for an account's email`() {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("carol.reset@example.com", "secret1")
        auth.signOut()

        val app = AuthScreens()
        app.openWelcome()
        app.click(R.id.btnEmail)
        app.click(R.id.restore_button)
        assertEquals("ResetPasswordFragment", app.shown()?.javaClass?.simpleName)

        // A half-typed address cannot be sent.
        app.type(R.id.tietEmail, "carol.reset@")
        assertFalse(app.view<View>(R.id.btnSend).isEnabled)

        // An unknown address is refused; corrected, the next Send goes through.
        app.type(R.id.tietEmail, "nobody.reset@example.com")
        app.click(R.id.btnSend)
        app.idleUntil("the refusal") { app.view<TextInputLayout>(R.id.tilEmail).error == "No account is registered with this email" }

        app.type(R.id.tietEmail, "carol.reset@example.com")
        assertTrue(app.view<View>(R.id.btnSend).isEnabled)
        app.click(R.id.btnSend)
        app.idleUntil("the reset sent: ${app.texts()}") { app.view<View>(R.id.ivDone).visibility == View.VISIBLE }
        assertFalse(app.view<View>(R.id.btnSend).visibility == View.VISIBLE)
    }
}
