package app.map3

import app.reactive.a_2
import app.error2.ErrorMapper
import io.reactivex.Observable
import io.reactivex.h_2

class CreatePlaceRetryWhenHandler(
    private val errorMapper: ErrorMapper,
    private val source: Observable<Unit>
) : (h_2<Throwable>) -> a_2<*> {
    override fun invoke(it: h_2<Throwable>): a_2<*> {
        // Same wiring as RetryWhenHandler, but through FunctionMapper and
        // CreatePlaceRetryErrorHandler.
        val retryErrorHandler = CreatePlaceRetryErrorHandler(errorMapper, source)
        return it.T(FunctionMapper(retryErrorHandler))
    }
}
