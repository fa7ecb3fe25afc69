/*
 * Forwards each Throwable unchanged to the view model's handleLoadError.
 */
package app.map3

class LoadErrorHandler(private val outer: MapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = outer.handleLoadError(it)
}
