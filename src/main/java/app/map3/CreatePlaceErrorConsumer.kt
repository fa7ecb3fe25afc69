package app.map3

import app.error2.ErrorMapper
import io.reactivex.functions.e_2

class CreatePlaceErrorConsumer(
    private val consumer: e_2<in Any?>,
    private val errorMapper: ErrorMapper
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // The consumer receives the mapped error, never the raw throwable.
        consumer.e(errorMapper.mapError(p1))
    }
}
