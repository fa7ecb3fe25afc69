/*
 * Turns a stream of errors into a stream of retry signals, in the shape a retryWhen-style notifier
 * takes, by flat-mapping each error through a CreatePlaceRetryErrorHandler wrapped in
 * FunctionMapper.
 */
package app.map3

import org.reactivestreams.Publisher
import app.error2.ErrorMapper
import io.reactivex.Observable
import io.reactivex.Flowable

class CreatePlaceRetryWhenHandler(
    private val errorMapper: ErrorMapper,
    private val source: Observable<Unit>
) : (Flowable<Throwable>) -> Publisher<*> {
    override fun invoke(it: Flowable<Throwable>): Publisher<*> {
        val retryErrorHandler = CreatePlaceRetryErrorHandler(errorMapper, source)
        return it.flatMap(FunctionMapper(retryErrorHandler))
    }
}
