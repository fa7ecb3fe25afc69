/*
 * Lists the ways a user can be logged in, as returned by getLoginMethod.
 */
package app.auth6

enum class AuthMethod {
    TOKEN, EMAIL, GOOGLE, FACEBOOK
}
