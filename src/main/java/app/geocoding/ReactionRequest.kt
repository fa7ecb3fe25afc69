/*
 * Gson request body carrying a user's reaction text for a group.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class ReactionRequest(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("text") val text: String,
    @SerializedName("user_id") val userId: String
)
