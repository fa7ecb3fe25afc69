package app.email

/** What a support e-mail's body tells: the premium status and labelled lines (label to text). */
data class EmailBody(
    val isPremium: Boolean,
    val data: Map<String, String>
)
