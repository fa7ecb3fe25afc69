/*
 * Runs each thrown error through the ErrorMapper and passes the mapped result to the wrapped
 * RxJava Consumer.
 */
package app.map3

import app.error2.ErrorMapper
import io.reactivex.functions.Consumer

class CreatePlaceErrorConsumer(
    private val consumer: Consumer<in Any?>,
    private val errorMapper: ErrorMapper
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        consumer.accept(errorMapper.mapError(p1))
    }
}
