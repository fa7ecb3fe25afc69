/*
 * Keeps the paging state of a history timeline across pages and turns raw history items into
 * display items through TimelineMapper. Calls must run in order: setUp once, then for each page
 * processHistory followed by mergeGeocodedLocations, which appends that page to the accumulated
 * items. Between calls the processor holds the mapper's carry-over (previous items, stop index,
 * metadata) and the merged list that getItems exposes.
 */
package app.history3

import app.belrirel.HistoryItem as AppHistoryItem
import app.groups.model.Place as Place2
import belrirel.HistoryItem
import belrirel.HistoryRewardedSettings
import belrirel.HistoryResultMetaData
import belrirel.HistorySettings
import java.util.concurrent.atomic.AtomicInteger

class HistoryModelProcessor(
    private val mapper: TimelineMapper,
    historyTextProvider: HistoryTextProvider2,
) {

    /**
     * This is the fallback name for unnamed places once the geocoded names run out.
     */
    private val historyText = historyTextProvider.defaultPlaceName
    private var settings: HistorySettings? = null
    private var isPremium = false
    private var isEnabled = false
    private var historyItems = emptyList<AppHistoryItem>()
    private var state = HistoryResultMetaData()
    private var pageIndex = 0

    private var displayItems: List<HistoryItem> = emptyList()
    private var items: List<HistoryItem> = emptyList()

    /**
     * True when the last mapped page has been merged; it starts true so the first processHistory
     * passes its check.
     */
    private var combined = true

    fun isPremium(): Boolean {
        return isPremium
    }

    fun isEnabled(): Boolean {
        return isEnabled
    }

    fun getItems(): List<HistoryItem> {
        return items
    }

    fun mergeGeocodedLocations(geocodedLocations: List<String>): List<HistoryItem> {
        combined = true
        // unnamed places take the geocoded names in order, then the default place name
        val iter = AtomicInteger(0)
        // Appends to the items from earlier pages rather than replacing them.
        items += displayItems
            .mapNotNull {
                when {
                    it is HistoryItem.Place2 && !it.isCreatedPlace && it.name.isEmpty() ->
                        it.copy(
                            name = if (iter.get() in 0..geocodedLocations.lastIndex) {
                                geocodedLocations[iter.getAndIncrement()]
                            } else {
                                historyText
                            }
                        )
                    else -> it
                }
            }
        return items
    }

    fun processHistory(
        newItems: List<AppHistoryItem>,
        places: List<Place2>,
        isInitialLoad: Boolean,
        hasMore: Boolean,
    ): List<HistoryItem.Place2> {
        val settings = checkNotNull(settings) { "cal setUp before processing history items" }
        // This check fails unless mergeGeocodedLocations has run since the previous
        // processHistory.
        check(combined) { "call combine() before next process" }

        // The mapper gets the previous page's carry-over plus all merged items so far, and its
        // result replaces that carry-over below.
        val result = mapper.mapHistory(
            lastStopItems = historyItems,
            lastStopIndex = pageIndex,
            lastMappedModels = items,
            metaData = state,
            newItems = newItems,
            places = places,
            historySettings = settings,
            initialLoad = isInitialLoad,
            hasMore = hasMore,
        )

        historyItems = result.previousItems
        pageIndex = result.stopIndex
        state = result.metaData

        displayItems = result.mappedModels.also { combined = false }
        // Returns only this page's unnamed, non-created places, the same ones
        // mergeGeocodedLocations fills, in the same order.
        return displayItems
            .filterIsInstance<HistoryItem.Place2>()
            .filter { !it.isCreatedPlace && it.name.isEmpty() }
    }

    /**
     * Clears the paging state and the premium flag but keeps settings and isEnabled, so setUp need
     * not be called again.
     */
    fun reset() {
        isPremium = false
        items = emptyList()
        historyItems = emptyList()
        pageIndex = 0
        state = HistoryResultMetaData()
    }

    fun setPremium(isPremium: Boolean) {
        this.isPremium = isPremium
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun setUp(
        smallestDisplacement: Float,
        localStopTimeMinutes: Int,
        noDataIntervalInHours: Int,
        maxSpeed: Float,
        speedYellowAlertMaxPercent: Int,
        speedGreenAlertMaxPercents: Int,
        historyRewardedSettings: HistoryRewardedSettings,
    ) {
        settings = HistorySettings(
            displacementRadiusMeters = smallestDisplacement,
            localStopTimeMinutes = localStopTimeMinutes,
            noDataIntervalHours = noDataIntervalInHours,
            maxSpeed = maxSpeed,
            speedYellowAlertMaxPercent = speedYellowAlertMaxPercent,
            speedGreenAlertMaxPercents = speedGreenAlertMaxPercents,
            rewardedSettings = historyRewardedSettings,
        )
    }
}
