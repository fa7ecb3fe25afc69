package app.invite

import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.LoadCodeResult
import org.junit.Assert.assertEquals
import org.junit.Test

class InviteStateReducerTest {

    private val reducer = InviteStateReducer()

    @Test
    fun `success stores the code and a failure keeps it while loading ends`() {
        val loaded = reducer(GenerateInviteCodeState(), LoadCodeResult.LoadCodeSuccess("AB12CD"))
        assertEquals(GenerateInviteCodeState("AB12CD", isLoading = false), loaded)

        val failed = reducer(loaded.copy(isLoading = true), LoadCodeResult.LoadCodeFailure(RuntimeException()))
        assertEquals(GenerateInviteCodeState("AB12CD", isLoading = false), failed)

        val offline = GenerateInviteCodeState("AB12CD", isLoading = true)
        assertEquals(offline, reducer(offline, LoadCodeResult.NoConnection(RuntimeException())))
    }
}
