/*
 * Outcomes of loading an invite code: loading, unknown, success with the code, or failure or no
 * connection. The last two each carry the Throwable that caused them.
 */
package app.invitecode.state

sealed class LoadCodeResult {

    object Loading : LoadCodeResult()
    object Unknown : LoadCodeResult()
    data class LoadCodeSuccess(val code: String) : LoadCodeResult()
    data class LoadCodeFailure(val throwable: Throwable) : LoadCodeResult()
    data class NoConnection(val throwable: Throwable) : LoadCodeResult()
}
