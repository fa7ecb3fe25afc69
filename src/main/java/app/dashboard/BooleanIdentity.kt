/*
 * Returns its argument unchanged, so as a filter only true passes.
 */
package app.dashboard

internal object BooleanIdentity : (Boolean) -> Boolean {

    override fun invoke(value: Boolean) = value
}
