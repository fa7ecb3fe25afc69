package app.map3

import app.belrirel.BelriRelItem

/**
 * Empty body; behaves the same as IgnoreBelriRelItemConsumer.
 */
internal object IgnoreConsumer2 : (BelriRelItem) -> Unit {
    override fun invoke(it: BelriRelItem) {
    }
}
