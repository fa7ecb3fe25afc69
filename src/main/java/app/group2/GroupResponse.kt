/*
 * Gson model of a group with its member and place lists, which toGroup and toGroupWithPlaces
 * convert into domain types.
 */
package app.group2

import com.google.gson.annotations.SerializedName

data class GroupResponse(
    @SerializedName("id") var groupId: String,
    @SerializedName("name") var groupName: String,
    @SerializedName("users") var groupMembers: List<GroupMemberResponse>,
    @SerializedName("is_premium") var isPremium: Boolean,
    @SerializedName("is_default") var isDefault: Boolean,
    @SerializedName("places") var places: List<PlaceResponse>
)
