package app.map3

import app.belrirel.BelriRelItem

/**
 * Empty body; behaves the same as IgnoreConsumer2 for BelriRelItem values.
 */
internal object IgnoreBelriRelItemConsumer : (BelriRelItem) -> Unit {
    override fun invoke(it: BelriRelItem) {
    }
}
