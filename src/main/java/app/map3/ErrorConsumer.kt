/*
 * Runs a thrown error through the ErrorMapper and hands the mapped value to the wrapped Consumer.
 */
package app.map3

import app.error2.ErrorMapper
import io.reactivex.functions.Consumer

class ErrorConsumer(
    private val consumer: Consumer<in Any?>,
    private val errorMapper: ErrorMapper
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        consumer.accept(errorMapper.mapError(p1))
    }
}
