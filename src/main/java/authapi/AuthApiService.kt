package authapi

import auth.token.TokenResponse
import io.reactivex.Single
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Exchanges the Firebase id for the backend's session token. A null id is left out of the query;
 * with create set, the backend makes a user when none has the id.
 */
interface AuthApiService {
    @POST("/v1/auth")
    fun authenticate(
        @Query("firebase_id") firebaseId: String?,
        @Query("create") create: Boolean
    ): Single<TokenResponse>
}
