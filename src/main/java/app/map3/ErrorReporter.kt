package app.map3

class ErrorReporter(private val outer: MapViewModel) : (Throwable) -> Unit {
    /**
     * Maps the error through errorHandler before publishing it on errorRelay.
     */
    override fun invoke(it: Throwable) = outer.errorRelay.accept2(outer.errorHandler.mapError(it))
}
