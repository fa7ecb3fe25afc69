package auth.token

import f00.c_2

/**
 * As a data class, equality and hashCode follow the token value.
 */
data class TokenResponse(
        @field:c_2("token") val token: String
)
