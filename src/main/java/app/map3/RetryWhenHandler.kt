/*
 * Turns a stream of errors into a stream of retry signals, in the shape a retryWhen-style notifier
 * takes, by flat-mapping each error through a RetryErrorHandler wrapped in FunctionMapper2.
 */
package app.map3

import org.reactivestreams.Publisher
import app.error2.ErrorMapper
import io.reactivex.Observable
import io.reactivex.Flowable

class RetryWhenHandler(
    private val errorMapper: ErrorMapper,
    private val source: Observable<Unit>
) : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(it: Flowable<Throwable>): Publisher<*> {
        val retryErrorHandler = RetryErrorHandler(errorMapper, source)
        return it.flatMap(FunctionMapper2(retryErrorHandler))
    }
}
