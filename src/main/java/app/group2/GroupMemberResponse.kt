package app.group2

import app.json.JsonKey

/**
 * Only username may be null, and the mapper substitutes a default name for it.
 */
data class GroupMemberResponse(
    @JsonKey("id") var id: String,
    @JsonKey("username") var name: String?,
    @JsonKey("profile_image") var avatarUrl: String,
    @JsonKey("is_admin") var isAdmin: Boolean,
    @JsonKey("battery_charge") var batteryCharge: Int,
    @JsonKey("is_premium") var isPremium: Boolean
)
