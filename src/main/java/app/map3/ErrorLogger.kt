package app.map3

class ErrorLogger(private val outer: MapViewModel) : (Throwable) -> Unit {
    /**
     * Errors go through errorHandler first, then are published on errorRelay.
     */
    override fun invoke(it: Throwable) = outer.errorRelay.accept2(outer.errorHandler.mapError(it))
}
