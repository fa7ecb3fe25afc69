package relay

import app.error2.ErrorMapper
import app.error2.MappedError
import app.errors.DefaultNetworkException
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * Error reporter of the start screen: maps each failure with the given ErrorMapper and relays it
 * to the screen. Network failures reach subscribers as DefaultNetworkException, so the screen can
 * tell them from the other errors; the message keeps the mapper's text.
 */
class ConsentFlowChangeRelayImpl(private val errorMapper: ErrorMapper) {

    private val errorRelay: Relay<MappedError> = PublishRelay.create()

    val errors: Observable<MappedError> = errorRelay

    fun report(throwable: Throwable) {
        val mapped = errorMapper.mapError(throwable)
        errorRelay.accept(
            if (ErrorMapper.isNetworkException(throwable)) MappedError(DefaultNetworkException(), mapped.messageRes)
            else mapped
        )
    }
}
