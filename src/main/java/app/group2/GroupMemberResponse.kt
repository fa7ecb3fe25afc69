/*
 * Gson model of one group member. The username may be absent, so name is nullable and
 * toGroupMember falls back to defaultName.
 */
package app.group2

import com.google.gson.annotations.SerializedName

data class GroupMemberResponse(
    @SerializedName("id") var id: String,
    @SerializedName("username") var name: String?,
    @SerializedName("profile_image") var avatarUrl: String,
    @SerializedName("is_admin") var isAdmin: Boolean,
    @SerializedName("battery_charge") var batteryCharge: Int,
    @SerializedName("is_premium") var isPremium: Boolean
)
