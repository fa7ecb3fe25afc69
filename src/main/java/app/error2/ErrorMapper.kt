/*
 * The contract for mapping throwables to MappedError, plus a companion that classifies failures as
 * network-related.
 */
package app.error2

import app.network.error.DefaultFailure
import java.net.SocketTimeoutException
import java.net.UnknownHostException

interface ErrorMapper {
    fun mapError(throwable: Throwable): MappedError

    companion object ErrorPolicy {
        fun isNetworkError(trackerError: MappedError): Boolean {
            return isNetworkException(trackerError.throwable)
        }

        /**
         * Only DefaultFailure, UnknownHostException and SocketTimeoutException count; an
         * HttpException, which DefaultErrorMapper labels a server error, returns false.
         */
        fun isNetworkException(exception: Throwable): Boolean {
            return when (exception) {
                is DefaultFailure,
                is UnknownHostException,
                is SocketTimeoutException,
                -> true

                else -> false
            }
        }
    }
}
