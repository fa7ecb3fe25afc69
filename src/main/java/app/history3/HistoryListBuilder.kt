/*
 * Turns a HistoryState into the list of HistoryItem rows to display, and reports state changes
 * through settable callbacks. buildItems branches on the kind of state and, for content, on its
 * LoadingState. Helpers then add a loading row, a placeholder footer or an empty-state row.
 * Callbacks start as private no-op objects, so buildItems works before any setter is called. The
 * previously shown list comes back in as oldItems to decide whether to ask loadMoreDelegate for
 * more.
 */
package app.history3

import belrirel.HistoryItem
import belrirel.HistoryState
import belrirel.LoadingState

class HistoryListBuilder(
    private val loadMoreDelegate: ObserverRegistry,
) {

    private var onLoadStart: () -> Unit = NoOpAction
    private var onPageLoaded: (List<HistoryItem>) -> Unit = NoOpItemsCallback
    private var onItemsUpdated: (List<HistoryItem>) -> Unit = NoOpItemsUpdateCallback
    private var onPageError: (Throwable?) -> Unit = NoOpErrorCallback
    private var onError: (Throwable) -> Unit = NullCheckingErrorCallback

    /**
     * Reports the full item list through onItemsUpdated, then shows a single Empty row when there
     * are no items; requireNotNull throws IllegalArgumentException if memberName is null in that
     * case.
     */
    private fun buildContentItems(state: HistoryState.Content): List<HistoryItem> {
        onItemsUpdated(state.items)
        return when {
            state.items.isEmpty() -> listOf(HistoryItem.Empty(userName = requireNotNull(state.memberName)))
            else -> state.items + buildFooterItems(state.isPremium, state.isRewardedEnabled)
        }
    }

    /**
     * A Placeholder row is added only when the user is neither premium nor has rewarded enabled;
     * for example, isPremium=false with isRewardedEnabled=true gives no footer.
     */
    private fun buildFooterItems(isPremium: Boolean, isRewardedEnabled: Boolean) = when {
        isPremium || isRewardedEnabled -> emptyList()
        else -> listOf(HistoryItem.Placeholder)
    }

    private fun buildLoadingItems(state: HistoryState.Content, oldItems: List<Any>): List<HistoryItem> {
        var items = state.items + HistoryItem.Loading(isLoading = false)

        fun isAnyEmpty() = items.isEmpty() || oldItems.isEmpty()

        // when both the new and the old list end with a loading item, notify the delegate
        // and use the loading item with text instead
        if (!isAnyEmpty()) {
            // Because items always ends with Loading(isLoading = false), itemOld is never null
            // here, so the check comes down to whether oldItems is non-empty and its last row was
            // a Loading item.
            val itemOld = items.last() as? HistoryItem.Loading
            val oldOld = oldItems[oldItems.lastIndex] as? HistoryItem.Loading
            if (itemOld != null && oldOld != null) {
                loadMoreDelegate.notifyObservers()
                items = state.items + HistoryItem.Loading(isLoading = true)
            }
        }
        return items
    }

    /**
     * oldItems is read only in the IDLE_HAS_MORE branch, and every Content build calls onLoadStart
     * before any branch-specific callback.
     */
    fun buildItems(state: HistoryState, oldItems: List<Any>): List<HistoryItem> {
        return when (state) {
            is HistoryState.Loading -> listOf(HistoryItem.Loading(isLoading = true))
            is HistoryState.Error -> {
                onError(state.error)
                buildFooterItems(state.isPremium, state.isRewardedEnabled)
            }
            is HistoryState.Content -> {
                onLoadStart()
                when (state.loadingState) {
                    LoadingState.IDLE_HAS_MORE -> {
                        onPageLoaded(state.items)
                        buildLoadingItems(state, oldItems)
                    }
                    LoadingState.IDLE_NO_MORE -> buildContentItems(state)
                    LoadingState.PAGE_LOADING -> state.items + HistoryItem.Loading(isLoading = true)
                    LoadingState.PAGE_ERROR -> {
                        onPageError(state.error)
                        state.items + buildFooterItems(state.isPremium, state.isRewardedEnabled)
                    }
                }
            }
        }
    }

    fun setOnLoadStart(block: () -> Unit) {
        onLoadStart = block
    }

    fun setOnPageLoaded(block: (List<HistoryItem>) -> Unit) {
        onPageLoaded = block
    }


    fun setOnItemsUpdated(block: (List<HistoryItem>) -> Unit) {
        onItemsUpdated = block
    }


    fun setOnPageError(block: (Throwable?) -> Unit) {
        onPageError = block
    }

    fun setOnError(block: (Throwable) -> Unit) {
        onError = block
    }

    /**
     * These are the default callbacks; each ignores its argument until the matching setter
     * replaces it.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {}
    }

    private object NoOpItemsCallback : (List<HistoryItem>) -> Unit {
        override fun invoke(p1: List<HistoryItem>) {}
    }

    private object NoOpItemsUpdateCallback : (List<HistoryItem>) -> Unit {
        override fun invoke(p1: List<HistoryItem>) {}
    }

    private object NoOpErrorCallback : (Throwable?) -> Unit {
        override fun invoke(p1: Throwable?) {}
    }

    private object NullCheckingErrorCallback : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {}
    }
}
