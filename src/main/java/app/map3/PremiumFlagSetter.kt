/*
 * Whatever Boolean arrives, calls setFirstLaunch(true) on the view model, leaving the value
 * unused.
 */
package app.map3

class PremiumFlagSetter(private val outer: MapViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = outer.setFirstLaunch(true)
}
