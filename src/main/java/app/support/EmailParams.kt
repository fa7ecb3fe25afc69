package app.support

/** Where a support e-mail goes: the support address, and the app's name for the subject. */
data class EmailParams(
    val supportEmail: String,
    val title: String
)
