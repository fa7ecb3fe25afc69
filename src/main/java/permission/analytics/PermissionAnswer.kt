/*
 * Lists the location permission flow events: the three answers carry an analytics value, and the
 * two rationale events keep the default value.
 */
package permission.analytics

import app.util.emptyString

sealed class PermissionAnswer(val value: String = String.emptyString()) {
    object AlwaysAllow : PermissionAnswer(value = "always_allow")
    object AllowWhileUsing : PermissionAnswer(value = "allow_while_using")
    object DontAllow : PermissionAnswer(value = "dont_allow")
    object InitialRationale : PermissionAnswer()
    object FollowUpRationale : PermissionAnswer()
}
