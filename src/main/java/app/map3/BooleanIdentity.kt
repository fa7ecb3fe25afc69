/*
 * Returns the Boolean it receives unchanged, as a reusable stateless function object.
 */
package app.map3

internal object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(boolean: Boolean) = boolean
}
