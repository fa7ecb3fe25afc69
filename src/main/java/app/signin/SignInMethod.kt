/*
 * Lists the two sign-in methods: email and Google.
 */
package app.signin

enum class SignInMethod{
    EMAIL,
    GOOGLE
}
