/*
 * Turns a throwable into a MappedError that carries the snackbar message for its kind: timeout, no
 * connection, server error or unknown.
 */
package app.error2

import app.network.error.DefaultFailure
import app.network.error.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import res.SnackbarActionText

class DefaultErrorMapper : ErrorMapper {
    /**
     * The first matching branch wins. DefaultFailure and UnknownHostException share the
     * no-connection text, and an IllegalStateException, for example, falls through to
     * unknownError.
     */
    override fun mapError(throwable: Throwable): MappedError = when {
        throwable is SocketTimeoutException -> MappedError(throwable, SnackbarActionText.timeoutError)
        throwable is DefaultFailure -> MappedError(throwable, SnackbarActionText.noConnectionError)
        throwable is UnknownHostException -> MappedError(throwable, SnackbarActionText.noConnectionError)
        throwable is HttpException -> MappedError(throwable, SnackbarActionText.serverError)
        else -> MappedError(throwable, SnackbarActionText.unknownError)
    }
}
