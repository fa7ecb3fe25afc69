/*
 * Builds a token by fetching the Firebase ID, authenticating with it through the API service, then
 * converting the response with toAuthToken.
 */
package app.auth2

import auth.token.toAuthToken
import authapi.AuthApiService
import app.common.FirebaseIdProvider
import io.reactivex.Single
import token.Token

class AuthTokenProvider(
    private val authApiService: AuthApiService,
    private val getFirebaseId: FirebaseIdProvider,
) : TokenProvider {

    /**
     * The getter builds a new chain on every access.
     */
    override val token: Single<Token>
        get() = getFirebaseId()
            .flatMap { firebaseId ->
                val authTokenRequest = if (firebaseId.isEmpty()) null else firebaseId
                authApiService.authenticate(authTokenRequest, true)
            }
            .map { authTokenResponse ->
                authTokenResponse.toAuthToken()
            }
}
