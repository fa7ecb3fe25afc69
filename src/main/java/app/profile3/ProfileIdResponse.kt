/*
 * Gson model for a response that carries only a profile id.
 */
package app.profile3

import com.google.gson.annotations.SerializedName

data class ProfileIdResponse(
    @SerializedName("id")
    val id: String
)
