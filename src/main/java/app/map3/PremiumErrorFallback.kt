/*
 * On any Throwable, ignores the error and sets the view model's first-launch flag to true.
 */
package app.map3

class PremiumErrorFallback(private val outer: MapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = outer.setFirstLaunch(true)
}
