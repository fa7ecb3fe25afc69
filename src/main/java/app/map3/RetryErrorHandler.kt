/*
 * For each error, calls the ErrorMapper only for its side effect, since its result is discarded,
 * then returns the source as a Flowable cut to its first value.
 */
package app.map3

import org.reactivestreams.Publisher
import app.error2.ErrorMapper
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable

// Reports the error, then retries once the source emits.
class RetryErrorHandler(
    private val errorMapper: ErrorMapper,
    private val source: Observable<Unit>
) : (Throwable) -> Publisher<out Unit> {
    override fun invoke(ex: Throwable): Publisher<out Unit> {
        errorMapper.mapError(ex)
        // take(1) completes right after one Unit arrives, so each error waits for exactly one
        // later source emission.
        return source.toFlowable(BackpressureStrategy.LATEST).take(1)
    }
}
