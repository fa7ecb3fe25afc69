/*
 * Describes an invite: its sender, an optional avatar and the link's expiry date.
 */
package app.invite10

import java.io.Serializable
import java.util.Date

data class InviteInfo(
    val senderId: String,
    val senderName: String,
    val senderAvatar: String?,
    val expirationDate: Date
) : Serializable
