/*
 * Adds invitation-specific failures to error handling. Each is a singleton whose value is the
 * string implementations report.
 */
package app.invitation2

interface InvitationResultListener : ErrorHandler {

    fun onInvitationError(error: InvitationError)

    /**
     * Sealed, so a when over these errors can be exhaustive without an else.
     */
    sealed class InvitationError(val value: String) {
        object WrongLinkError : InvitationError("wrong_link")
        object SameGroupError : InvitationError("same_group")
        object InternetIssueError : InvitationError("internet_issue")
        object ExpiredLinkError : InvitationError("expired_link")
    }
}
