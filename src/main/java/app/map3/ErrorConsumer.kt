package app.map3

import app.error2.ErrorMapper
import io.reactivex.functions.e_2

class ErrorConsumer(
    private val consumer: e_2<in Any?>,
    private val errorMapper: ErrorMapper
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // As in CreatePlaceErrorConsumer, consumer receives the mapped error, not the throwable.
        consumer.e(errorMapper.mapError(p1))
    }
}
