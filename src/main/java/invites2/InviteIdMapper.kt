/*
 * Extracts the bare invite id string from an InviteIdResponse for callers inside the module.
 */
package invites2

internal fun InviteIdResponse.unwrapInviteId(): String {
    return inviteId
}
