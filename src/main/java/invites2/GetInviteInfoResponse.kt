package invites2

import json.JsonKey
import java.util.Date

/**
 * senderAvatar is the only nullable field. Every other key must be present.
 */
data class GetInviteInfoResponse(
    @field:JsonKey("sender_id")
    var senderId: String,

    @field:JsonKey("sender_name")
    var senderName: String,

    @field:JsonKey("sender_image")
    var senderAvatar: String?,

    @field:JsonKey("expire_time")
    var expirationDate: Date,
)
