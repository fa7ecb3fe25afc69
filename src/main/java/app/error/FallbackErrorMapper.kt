/*
 * Wraps another ErrorMapper and handles two cases itself: an empty response, and a 400, 403 or 404
 * HTTP error. Every other throwable goes to the wrapped mapper.
 */
package app.error

import app.error2.ErrorMapper
import app.error2.MappedError
import app.errors.DefaultNetworkException
import app.errors.ResponseEmptyException
import app.network.error.HttpException

class FallbackErrorMapper(
    private val fallbackHandler: ErrorMapper
) : ErrorMapper {
    /**
     * Only these three codes count, so a 401 or 500 falls through to fallbackHandler.
     */
    private fun isClientErrorCode(errorCode: Int) = errorCode == 403 || errorCode == 400 || errorCode == 404

    override fun mapError(throwable: Throwable): MappedError {
        return when {
            throwable is ResponseEmptyException -> {
                // The original exception is kept as it is.
                MappedError(throwable, 0)
            }
            throwable is HttpException && isClientErrorCode(throwable.errorCode) -> {
                // The HTTP exception is replaced by a generic network exception.
                MappedError(DefaultNetworkException(), 0)
            }
            else -> {
                fallbackHandler.mapError(throwable)
            }
        }
    }
}
