/*
 * Hands back its Boolean argument unchanged and holds no state between calls.
 */
package app.map3

internal object BooleanPassThrough : (Boolean) -> Boolean {
    override fun invoke(boolean: Boolean) = boolean
}
