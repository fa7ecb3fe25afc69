/*
 * Declares one Retrofit POST that sends a ReactionRequest body and returns no value.
 */
package location.api

import io.reactivex.Completable
import app.geocoding.ReactionRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ReactionApi {

    @POST("/v1/reactions/send")
    fun sendReaction(@Body request: ReactionRequest): Completable
}
