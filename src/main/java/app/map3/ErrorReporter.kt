/*
 * Converts each Throwable with errorHandler.mapError and emits the result on the view model's
 * errorRelay.
 */
package app.map3

class ErrorReporter(private val outer: MapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = outer.errorRelay.accept(outer.errorHandler.mapError(it))
}
