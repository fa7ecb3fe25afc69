/*
 * Turns HTTP 400 failures into a ServerErrorException carrying the error text that Gson parses
 * from the JSON response body, and hands every other throwable unchanged to the wrapped fallback
 * mapper.
 */
package network.errors

import app.network.error.HttpException
import app.res.ids2.ColorIds
import app.util.emptyString
import app.error2.ErrorMapper
import app.error2.MappedError as TrackerError
import com.google.gson.Gson
import java.net.HttpURLConnection

class GsonErrorHandler(
    private val gson: Gson,
    private val fallbackHandler: ErrorMapper,
) : ErrorMapper {

    /**
     * If Gson throws or reading the parsed field fails, the result falls back to that exception's
     * message, or to an empty string when the message is null.
     */
    private fun parseMessage(jsonResponse: String): String {
        return kotlin.runCatching {
            gson.fromJson(jsonResponse, ErrorResponse::class.java).error
        }.getOrElse { it.message.orEmpty() }
    }

    private fun isBadRequest(errorCode: Int) =
        errorCode == HttpURLConnection.HTTP_BAD_REQUEST

    override fun mapError(throwable: Throwable): TrackerError {
        if (throwable is HttpException && isBadRequest(throwable.errorCode)) {
            val description = parseMessage(throwable.jsonResponse)
            return TrackerError(ServerErrorException(description), ColorIds.textColorId)
        }
        return fallbackHandler.mapError(throwable)
    }

    private data class ErrorResponse(
        val status: String = String.emptyString(),
        val error: String = String.emptyString()
    )
}
