/*
 * Declares an authentication backend: setup, state listeners, login method, user details, password
 * reset, email validation and sign-out.
 */
package app.auth6

interface AuthManager {

    fun init()

    fun addStateListener(listener: (AuthState) -> Unit)

    fun getLoginMethod(): AuthMethod?

    fun isLoggedIn(): Boolean

    val token: String?

    val userId: String?

    val email: String?

    fun sendPasswordResetEmail(email: String)

    @Throws(AuthException.InvalidEmailException::class)
    fun validateEmail(email: String): Boolean

    fun signOut()
}
