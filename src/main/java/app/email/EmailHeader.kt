package app.email

/** Who a support e-mail is about and where it goes: the user's e-mail and the support address. */
data class EmailHeader(
    val email: String,
    val supportEmail: String
)
