package app.support

/** What a support e-mail tells about the user: whether they have premium. */
data class UserParams(
    val isPremium: Boolean
)
