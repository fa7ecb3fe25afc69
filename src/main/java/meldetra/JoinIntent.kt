/*
 * Closed set of requests: start, dismiss, edit the code, report a successful join, or log a
 * message.
 */
package meldetra

sealed class JoinIntent {

    object Start : JoinIntent()

    object Dismiss : JoinIntent()

    data class UpdateCode(val code: String) : JoinIntent()

    data class JoinSuccess(val currentUserId: String) : JoinIntent()

    data class LogError(val message: String) : JoinIntent()
}
