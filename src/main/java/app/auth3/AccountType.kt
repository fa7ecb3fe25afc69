/*
 * Lists the supported sign-in methods with the lowercase labels used as event parameter values.
 */
package app.auth3

enum class AccountType {
    TOKEN, EMAIL, GOOGLE, FACEBOOK;

    override fun toString(): String {
        return when (this) {
            TOKEN -> "token"
            EMAIL -> "email"
            GOOGLE -> "google"
            FACEBOOK -> "fb"
        }
    }
}
