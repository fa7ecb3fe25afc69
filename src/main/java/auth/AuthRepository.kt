/*
 * Declares the authentication contract: Rx-returning sign-in, sign-up, logout and reset calls,
 * plus queries for user id, email and session token.
 */
package auth

import app.auth6.WebCustomerData
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AuthRepository {

    fun getUserId(): Maybe<String>

    fun loginWithEmail(email: String, password: String, source: String): Completable

    fun signUpWithEmail(email: String, password: String, source: String): Completable

    fun loginWithToken(token: String, source: String): Completable

    fun logoutWithSource(source: String): Completable

    fun logout(): Completable

    fun resetPassword(email: String): Completable

    /**
     * The only member that returns a plain value instead of an Rx type; the result may be null.
     */
    fun getAuthInfo(): WebCustomerData?

    fun isLoggedIn(): Single<Boolean>

    fun getSessionToken(): Maybe<String>

    fun getEmail(): Maybe<String>
}
