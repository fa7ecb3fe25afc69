/*
 * Maps the isAllowedToLoadMore flag to an idle paging state, so this function never returns
 * loading or error.
 */
package belrirel

import app.belrirel.HistoryItems

fun toLoadingState(items: HistoryItems): LoadingState =
    if (items.isAllowedToLoadMore) LoadingState.IDLE_HAS_MORE else LoadingState.IDLE_NO_MORE
