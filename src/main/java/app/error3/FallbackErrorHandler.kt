/*
 * Maps throwables to MappedError: an OpaqueError is answered here, and every other throwable goes
 * to the wrapped fallback mapper unchanged.
 */
package app.error3

import app.contacts.error.OpaqueError
import app.error2.ErrorMapper
import app.error2.MappedError
import app.res.dimens.TextStyleIds

/**
 * Error mapper that delegates to a fallback mapper, except for [app.contacts.error.OpaqueError] instances.
 */
class FallbackErrorHandler(private val fallbackHandler: ErrorMapper) : ErrorMapper {

    override fun mapError(throwable: Throwable): MappedError {
        // The type check runs first, so the fallback never sees an OpaqueError; for these,
        // messageRes is TextStyleIds.titleStyle.
        return if (throwable is OpaqueError) {
            MappedError(
                throwable = throwable,
                messageRes = TextStyleIds.titleStyle
            )
        } else {
            fallbackHandler.mapError(throwable)
        }
    }

}
