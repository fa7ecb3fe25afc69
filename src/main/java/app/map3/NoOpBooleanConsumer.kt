/*
 * Consumes a Boolean and does nothing, for subscriptions whose value goes unused.
 */
package app.map3

internal object NoOpBooleanConsumer : (Boolean) -> Unit {

    override fun invoke(boolean: Boolean) {}
}
