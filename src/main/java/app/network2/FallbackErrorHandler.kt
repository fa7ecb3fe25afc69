/*
 * Wraps another ErrorMapper and intercepts a few network failures before delegating. A
 * ResponseEmptyException is mapped to itself with code 0, and an HttpException with status 400,
 * 403 or 404 becomes a fresh DefaultNetworkException with code 0. Every other HttpException and
 * any other throwable goes to fallbackHandler unchanged.
 */
package app.network2

import app.error2.ErrorMapper
import app.error2.MappedError
import app.errors.DefaultNetworkException
import app.errors.ResponseEmptyException
import app.network.error.HttpException
import java.net.HttpURLConnection

class FallbackErrorHandler(private val fallbackHandler: ErrorMapper) : ErrorMapper {

    /**
     * Uses the standard HttpURLConnection constants, so for example 404 returns true, while 500
     * returns false and is delegated.
     */
    private fun isIgnorableHttpCode(errorCode: Int): Boolean {
        return errorCode == HttpURLConnection.HTTP_FORBIDDEN ||
                errorCode == HttpURLConnection.HTTP_BAD_REQUEST ||
                errorCode == HttpURLConnection.HTTP_NOT_FOUND
    }

    override fun mapError(throwable: Throwable): MappedError {
        return when (throwable) {
            is ResponseEmptyException -> MappedError(throwable, 0)
            is HttpException -> if (isIgnorableHttpCode(throwable.errorCode)) {
                MappedError(DefaultNetworkException(), 0)
            } else {
                fallbackHandler.mapError(throwable)
            }
            else -> {
                fallbackHandler.mapError(throwable)
            }
        }
    }
}
