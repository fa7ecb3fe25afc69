package app.group2

import app.json.JsonKey

/**
 * "users" maps to groupMembers, and both members and places are non-null lists.
 */
data class GroupResponse(
    @JsonKey("id") var groupId: String,
    @JsonKey("name") var groupName: String,
    @JsonKey("users") var groupMembers: List<GroupMemberResponse>,
    @JsonKey("is_premium") var isPremium: Boolean,
    @JsonKey("is_default") var isDefault: Boolean,
    @JsonKey("places") var places: List<PlaceResponse>
)
