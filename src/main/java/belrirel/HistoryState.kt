/*
 * Models history state as exactly one of three cases: loading, failed, or content with items and a
 * paging state.
 */
package belrirel

sealed class HistoryState {
    object Loading : HistoryState()
    data class Error(val error: Throwable, val isPremium: Boolean, val isRewardedEnabled: Boolean) : HistoryState()
    /**
     * Content may carry an error beside its items, while Error carries no items at all.
     */
    data class Content(val items: List<HistoryItem>, val loadingState: LoadingState,
                       val error: Throwable? = null, val isPremium: Boolean = false,
                       val memberName: String? = null,
                       val isRewardedEnabled: Boolean) : HistoryState()
}
