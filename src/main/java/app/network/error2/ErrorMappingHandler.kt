/*
 * Maps errors for the network layer. Empty responses and HTTP 400, 403 and 404 get code 0, and
 * everything else goes to the fallback mapper.
 */
package app.network.error2

import app.error2.ErrorMapper
import app.error2.MappedError
import app.errors.DefaultNetworkException
import app.errors.ResponseEmptyException
import app.network.error.HttpException

class ErrorMappingHandler(
    private val fallbackHandler: ErrorMapper
) : ErrorMapper {

    override fun mapError(throwable: Throwable): MappedError {
        return when (throwable) {
            is ResponseEmptyException -> {
                // Keeps the original exception, unlike the HTTP branch.
                MappedError(throwable, 0)
            }

            is HttpException -> {
                if (isIgnorableHttpError(throwable.errorCode)) {
                    // A fresh DefaultNetworkException replaces the HttpException, so callers lose
                    // its error code.
                    MappedError(DefaultNetworkException(), 0)
                } else {
                    fallbackHandler.mapError(throwable)
                }
            }

            else -> {
                fallbackHandler.mapError(throwable)
            }
        }
    }

    private fun isIgnorableHttpError(errorCode: Int): Boolean {
        return errorCode == 403 ||
               errorCode == 400 ||
               errorCode == 404
    }
}
