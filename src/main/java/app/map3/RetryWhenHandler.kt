package app.map3

import app.reactive.a_2
import app.error2.ErrorMapper
import io.reactivex.Observable
import io.reactivex.h_2

class RetryWhenHandler(
    private val errorMapper: ErrorMapper,
    private val source: Observable<Unit>
) : (h_2<Throwable>) -> a_2<*> {
    override fun invoke(it: h_2<Throwable>): a_2<*> {
        // A new handler is built on each call, sharing this errorMapper and source.
        val retryErrorHandler = RetryErrorHandler(errorMapper, source)
        return it.T(FunctionMapper2(retryErrorHandler))
    }
}
