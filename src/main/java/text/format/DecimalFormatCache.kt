/*
 * Holds per-thread DecimalFormat slots and a flag reporting whether caching is enabled.
 */
package text.format

import java.text.DecimalFormat

object DecimalFormatCache {

    private val enabled: Boolean = false

    private val formatters: Array<ThreadLocal<DecimalFormat>> = Array(4) { ThreadLocal<DecimalFormat>() }

    fun isEnabled(): Boolean {
        return enabled
    }
}
