/*
 * Maps a Throwable through the view model's errorHandler and pushes the result to errorRelay.
 */
package app.map3

class ErrorLogger(private val outer: MapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = outer.errorRelay.accept(outer.errorHandler.mapError(it))
}
