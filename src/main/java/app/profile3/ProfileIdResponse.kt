package app.profile3

import f00.c_2

/**
 * Holds only the id; any other field is left out.
 */
data class ProfileIdResponse(
    @c_2("id")
    val id: String
)
