/*
 * Outcomes of handling intents; errors split into a general failure and a no-connection case, each
 * keeping its throwable.
 */
package meldetra

sealed class JoinResult {

    data class CodeUpdated(val code: String) : JoinResult()

    object Cancelled : JoinResult()

    data class JoinSuccess(val currentUserId: String) : JoinResult()

    data class JoinFailure(val throwable: Throwable) : JoinResult()

    data class NoConnection(val throwable: Throwable) : JoinResult()
}
