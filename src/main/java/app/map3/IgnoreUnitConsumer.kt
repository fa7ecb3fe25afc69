/*
 * No-op consumer that accepts any Unit emission and ignores it entirely.
 */
package app.map3

internal object IgnoreUnitConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
