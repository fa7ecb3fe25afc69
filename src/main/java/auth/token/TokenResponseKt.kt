/*
 * Converts a deserialised TokenResponse into the domain Token by wrapping its string.
 */
package auth.token

import token.Token

fun TokenResponse.toAuthToken(): Token {
    return Token(this.token)
}
