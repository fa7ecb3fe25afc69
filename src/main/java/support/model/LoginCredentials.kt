package support.model

/** The web account a subscription is managed under: its session uid and public id. */
data class LoginCredentials(
    val uid: String,
    val publicId: String
)
