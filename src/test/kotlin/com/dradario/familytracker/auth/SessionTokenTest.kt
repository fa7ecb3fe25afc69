package com.dradario.familytracker.auth

import app.flow3.FlowDependencies
import app.flows.OnboardingNavigatorImpl
import com.find.connect.family.R
import com.google.firebase.auth.FirebaseAuth
import di.lifecycle.Injector
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemAccountManager::class])
class SessionTokenTest {

    @get:Rule
    val backendRule = BackendRule()
    private val backend get() = backendRule.backend

    @Test
    fun `the device account's authenticator gets the signed-in user's session token, which the calls that follow send`() {
        // Gil is signed in by email on this device, and the backend knows him by his Firebase id; the device
        // holds no session token yet.
        val auth = FirebaseAuth.getInstance()
        val firebaseId = auth.createUserWithEmailAndPassword("gil.token@example.com", "secret1").result.user!!.uid
        val gil = synchronized(backend.state) {
            backend.state.newUser(firebaseId).also { backend.state.newGroup("Family", it) }
        }

        val app = AuthScreens()
        // The profile step, as the onboarding opens it: its save is the first backend call.
        Injector.getFragmentComponent(app.shown()!!, FlowDependencies::class.java).getFlowRouter()
            .navigateTo(OnboardingNavigatorImpl.provideCreateProfileScreen(false, false))
        app.idle()
        app.type(R.id.et_name, "Gil Moss")
        app.click(R.id.save_button)

        // The save reached the backend as Gil: the tokens its calls sent are those POST /v1/auth issued for his
        // Firebase id, and no other user was made.
        app.idleUntil("the profile saved") { synchronized(backend.state) { gil.name } == "Gil Moss" }
        assertEquals(setOf(gil.id), synchronized(backend.state) { backend.state.tokens.values.toSet() })
        assertEquals(1, synchronized(backend.state) { backend.state.users.size })
    }
}
