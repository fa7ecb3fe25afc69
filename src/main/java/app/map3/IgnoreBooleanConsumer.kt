/*
 * No-op consumer that accepts any Boolean value and ignores it entirely.
 */
package app.map3

internal object IgnoreBooleanConsumer : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}
