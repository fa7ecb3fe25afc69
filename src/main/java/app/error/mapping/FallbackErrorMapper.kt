/*
 * Maps throwables to MappedError, handling two cases itself and passing everything else to
 * fallbackHandler.
 */
package app.error.mapping

import app.error2.ErrorMapper
import app.error2.MappedError
import app.network.error.HttpException
import app.resources2.IconRes

class FallbackErrorMapper(private val fallbackHandler: ErrorMapper) : ErrorMapper {

    override fun mapError(throwable: Throwable): MappedError {
        return when {
            // Checked first. The exception itself is kept as the error, but its message comes from
            // mapping the cause.
            throwable is PositionedException -> MappedError(
                    throwable,
                    fallbackHandler.mapError(throwable.cause).messageRes
            )
            // Only code 400 is handled here; any other HTTP code goes to the fallback.
            throwable is HttpException && throwable.errorCode == 400 ->
                MappedError(throwable, IconRes.badRequestMessage)
            else -> fallbackHandler.mapError(throwable)
        }
    }
}
