/*
 * Wraps one page of history items with a flag saying whether more may be loaded.
 */
package app.belrirel

data class HistoryItems(
        val items: List<HistoryItem>,
        val isAllowedToLoadMore: Boolean)
