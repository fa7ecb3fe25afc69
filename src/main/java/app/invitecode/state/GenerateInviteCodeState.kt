/*
 * Holds the invite code, empty by default, and a loading flag that starts true.
 */
package app.invitecode.state

import app.util.emptyString

data class GenerateInviteCodeState(
    val code: String = String.emptyString(),
    val isLoading: Boolean = true
)
