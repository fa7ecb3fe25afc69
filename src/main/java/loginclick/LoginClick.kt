package loginclick

/** The login method the user picked on the login screen. */
enum class LoginClick {
    GOOGLE,
    CREATE_EMAIL_ACCOUNT
}
