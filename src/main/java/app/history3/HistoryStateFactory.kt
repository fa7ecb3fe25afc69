/*
 * Builds HistoryState values from the shared HistoryModelProcessor, so each content or error state
 * carries its premium and rewarded flags. processItems maps a new page, and createContentState
 * then merges the geocoded names into it. The loading and page-error states wrap the items already
 * merged.
 */
package app.history3

import app.belrirel.HistoryItems
import app.groups.model.Place as Place2
import belrirel.HistoryItem
import belrirel.HistoryState
import belrirel.LoadingState
import belrirel.toLoadingState
import errors.messageOf

class HistoryStateFactory(
    private val historyProcessor: HistoryModelProcessor,
) {

    fun processItems(
        history: HistoryItems,
        places: List<Place2>,
        isInitialLoad: Boolean,
    ): List<HistoryItem.Place2> {
        // Every loading state other than IDLE_NO_MORE is passed on as hasMore = true.
        val loadingState = toLoadingState(history)
        return try {
            historyProcessor.processHistory(
                newItems = history.items,
                places = places,
                isInitialLoad = isInitialLoad,
                hasMore = loadingState != LoadingState.IDLE_NO_MORE,
            )
        } catch (e: Throwable) {
            // Any failure, including the processor's order checks, is rethrown as a plain
            // Exception with the original as its cause.
            throw Exception(messageOf(e), e)
        }
    }

    /**
     * Keeps the loaded items and marks PAGE_ERROR, whereas createFailedState yields the Error
     * state with no items.
     */
    fun createErrorState(throwable: Throwable): HistoryState {
        return HistoryState.Content(
            items = historyProcessor.getItems(),
            loadingState = LoadingState.PAGE_ERROR,
            error = throwable,
            isPremium = historyProcessor.isPremium(),
            isRewardedEnabled = historyProcessor.isEnabled(),
        )
    }

    /**
     * memberName is set only here; the list builder requires it when the merged list is empty.
     */
    fun createContentState(history: HistoryItems, geocodedLocations: List<String>, memberName: String): HistoryState {
        val loadingState = toLoadingState(history)
        val content = historyProcessor.mergeGeocodedLocations(geocodedLocations)

        return HistoryState.Content(
            items = content,
            loadingState = loadingState,
            error = null,
            isPremium = historyProcessor.isPremium(),
            memberName = memberName,
            isRewardedEnabled = historyProcessor.isEnabled(),
        )
    }

    fun createLoadingState(): HistoryState {
        return HistoryState.Content(
            items = historyProcessor.getItems(),
            loadingState = LoadingState.PAGE_LOADING,
            isPremium = historyProcessor.isPremium(),
            isRewardedEnabled = historyProcessor.isEnabled(),
        )
    }

    fun createFailedState(throwable: Throwable): HistoryState {
        return HistoryState.Error(throwable, historyProcessor.isPremium(), historyProcessor.isEnabled())
    }

    fun createEmptyState(): HistoryState {
        return HistoryState.Loading
    }
}
