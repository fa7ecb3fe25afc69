package app.support

/** A composed support e-mail: recipient, subject and body. */
data class EmailData(
    val email: String,
    val subject: String,
    val text: String
)
