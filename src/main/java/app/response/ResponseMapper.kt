/*
 * Wraps a PlacesResponse in a Single: it emits the response when hasResults, otherwise it errors
 * with ErrorStatusException holding its status and message.
 */
package app.response

import app.network.error.ErrorStatusException
import app.places6.PlacesResponse
import io.reactivex.Single

object ResponseMapper {

    fun <T : PlacesResponse> toSingle(response: T): Single<T> {
        if (response.hasResults()) {
            return Single.just(response)
        } else {
            // A null errorMessage becomes an empty string.
            return Single.error(ErrorStatusException(response.status, response.errorMessage ?: ""))
        }
    }
}
