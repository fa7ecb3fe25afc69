/*
 * Maps some errors itself and delegates the rest. Empty responses keep their throwable with code
 * zero. HTTP 400, 403 and 404 become a generic network error with code zero. Every other error
 * goes to the wrapped mapper.
 */
package data.error

import app.errors.DefaultNetworkException
import app.errors.ResponseEmptyException
import app.error2.ErrorMapper
import app.error2.MappedError
import app.network.error.HttpException

class HttpErrorMapper(private val fallbackHandler: ErrorMapper) : ErrorMapper {

    /**
     * Only these three codes are handled here, and any other HTTP code reaches the fallback.
     */
    private fun isNonRetryableCode(errorCode: Int) =
        errorCode == 403 || errorCode == 400 || errorCode == 404

    override fun mapError(throwable: Throwable): MappedError = when {
        throwable is ResponseEmptyException -> {
            MappedError(throwable, 0)
        }

        throwable is HttpException && isNonRetryableCode(throwable.errorCode) -> {
            MappedError(DefaultNetworkException(), 0)
        }

        else -> {
            fallbackHandler.mapError(throwable)
        }
    }
}
