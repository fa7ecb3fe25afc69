/*
 * Wraps a token value, which may be null.
 */
package token

data class Token(
    val value: String?,
)
