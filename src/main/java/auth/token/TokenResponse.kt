/*
 * Gson-deserialised response body whose JSON token field holds the auth token string.
 */
package auth.token

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @field:SerializedName("token") val token: String
)
