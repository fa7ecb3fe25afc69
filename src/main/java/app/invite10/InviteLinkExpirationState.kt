/*
 * The defaults describe an expired link with -1 hours left.
 */
package app.invite10

data class InviteLinkExpirationState(
    val isExpired: Boolean = true,
    val leftHours: Int = -1
)
