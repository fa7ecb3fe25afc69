/*
 * Gson model of an invite's details: sender id, name, optional avatar and expiry date;
 * toInviteInfo turns it into InviteInfo.
 */
package invites2

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GetInviteInfoResponse(
    @field:SerializedName("sender_id")
    var senderId: String,

    @field:SerializedName("sender_name")
    var senderName: String,

    @field:SerializedName("sender_image")
    var senderAvatar: String?,

    @field:SerializedName("expire_time")
    var expirationDate: Date,
)
