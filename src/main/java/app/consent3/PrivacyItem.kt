/*
 * Title and URL pair, with data-class equality over both fields.
 */
package app.consent3

data class PrivacyItem(
    val title: String,
    val url: String
)
