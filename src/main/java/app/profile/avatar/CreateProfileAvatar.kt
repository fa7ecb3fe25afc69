/*
 * Holds avatar values, where only backgroundColor must be given.
 */
package app.profile.avatar

data class CreateProfileAvatar(
    val name: String? = null,
    val imageUrl: String? = null,
    val initials: String? = null,
    val backgroundColor: Int
)
