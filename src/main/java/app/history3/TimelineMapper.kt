/*
 * Turns a time-ordered list of parsed location items into timeline rows (date headers, stays at
 * known places, undefined stops and travel between them) by running a state machine over the items
 * and handing row construction to a HistorySectionBuilder. mapHistory is the public entry point:
 * it prepends items carried over from the previous call, walks every item, and at each detected
 * transition calls one of the append helpers. The block helpers skip a stretch whose start and end
 * dates already appear in previously mapped rows, and otherwise add the builder's rows to one
 * shared result list. Each append helper takes the last registered date section and returns the
 * next one, so callers must pass that value along in call order to avoid repeating or losing date
 * headers. Running flags and distance go in and out through HistoryResultMetaData, and while more
 * pages are pending the items from just before the current stop are handed back so the next call
 * can resume it.
 */
package app.history3

import app.time.DateCalculator
import app.time.DateFormatter
import app.time.DateStringFormatter
import app.time.DurationConverter
import app.time.toMillis
import distance.DistanceCalculator
import distance.DistanceFormatter
import app.belrirel.MotionState
import app.belrirel.HistoryItem as ParsedHistoryItem
import user.identity.UserIdMapper
import belrirel.HistoryItem
import belrirel.HistoryItem.DateSection
import belrirel.HistoryItem.Place2
import belrirel.HistoryItem.Trip
import belrirel.HistoryMappedResult
import belrirel.HistoryResultMetaData
import belrirel.HistorySettings
import app.groups.model.Place
import java.util.Date
import kotlin.math.abs

/**
 * The only fields are the injected collaborators and sectionBuilder; all timeline state lives in
 * locals of mapHistory and in the HistoryResultMetaData passed in and returned.
 * historyInformationProvider is only used to map the current time before day differences are
 * computed.
 */
class TimelineMapper(
    private val historyInformationProvider: UserIdMapper,
    private val distanceResolver: DistanceCalculator,
    historyTextProvider: HistoryTextProvider2,
    distanceTextResolver: DistanceFormatter,
    yearlessDateFormatter: DateStringFormatter,
    dateFormatter: DateFormatter,
    timeConverter: DurationConverter,
    private val calendarHelper: DateCalculator,
) {

    /**
     * Built once from the formatting collaborators. Every row this class emits comes from its
     * build methods, and the pair-returning ones give back the rows together with the date section
     * to treat as last registered afterwards.
     */
    private val sectionBuilder = HistorySectionBuilder(
        historyTextProvider,
        distanceTextResolver,
        yearlessDateFormatter,
        dateFormatter,
        timeConverter,
        calendarHelper
    )

    /**
     * Closes the stretch between items[previousItemIndex] and items[itemIndex] as reward sections.
     * Returns whether the stretch passed the duplicate check, plus the date section to use next,
     * which is the incoming one when nothing was built.
     */
    private fun appendStopBlock(
        result: MutableList<HistoryItem>,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<ParsedHistoryItem>,
        distance: Float,
        lastMappedModels: List<HistoryItem>,
        currentIndex: Int,
        lastStopItemsSize: Int,
        isFirst: Boolean,
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings
    ): Pair<Boolean, DateSection?> {
        // Duplicate check against the tail of the previous mapping; on a match nothing is added
        // and the incoming date section is returned unchanged.
        if (!isClearOfMatchingDates(lastMappedModels, items[itemIndex], items[previousItemIndex])) {
            return false to lastRegisteredDateSection
        }
        var dateSection = lastRegisteredDateSection
        // Indexes below lastStopItemsSize belong to carried-over items already emitted by the
        // previous call, so the block is accepted but produces no rows. The returned true
        // therefore means not a duplicate, not that rows were added.
        if (currentIndex >= lastStopItemsSize) {
            val (sections, nextSection) = sectionBuilder.buildRewardSections(
                diff, lastRegisteredDateSection,
                itemIndex, previousItemIndex,
                items, distance,
                isFirst, historySettings
            )
            dateSection = nextSection
            result.addAll(sections)
        }
        return true to dateSection
    }

    /**
     * Returns false as soon as any Place2 or Trip in the list has both its dateEnd and dateStart
     * equal to one of the two items' dates, in either order. Other row types are ignored, and an
     * empty list gives true. For items dated 10:00 and 10:30, a Trip from 10:00 to 10:30 or from
     * 10:30 to 10:00 blocks, and so does one from 10:00 to 10:00, while one from 10:00 to 10:45
     * does not.
     */
    private fun isClearOfMatchingDates(
        list: List<HistoryItem>,
        first: ParsedHistoryItem,
        second: ParsedHistoryItem
    ): Boolean {
        for (item in list) {
            when (item) {
                is Place2 -> {
                    if (isBetweenDates(item.dateEnd, item.dateStart, first, second)) return false
                }
                is Trip -> {
                    if (isBetweenDates(item.dateEnd, item.dateStart, first, second)) return false
                }

                else -> {}
            }
        }
        return true
    }

    /**
     * Last Trip or Place2 in the list, or null when it has none; mapHistory only checks whether
     * that row is a Place2.
     */
    private fun findLastStop(list: List<HistoryItem>): HistoryItem? {
        return list.lastOrNull {it is Trip || it is Place2 }
    }

    // Keeps the trailing models from the third-last stop onwards.
    private fun trimToLastStops(list: List<HistoryItem>): List<HistoryItem> {
        if (list.isEmpty()) return emptyList()

        // Walks backwards counting stops, and the zero check runs before the current item is
        // counted, so it fires on the item read just before the third-last stop. For [A, T1, B,
        // P2, C, T3, D] the counter reaches 0 at T1, the next step reads A, and rows T1 through D
        // are copied. With fewer than three stops, or the third-last stop at index 0, the loop
        // ends and a full copy is returned.
        val iterator = list.listIterator(list.size)
        var stopsLeft = 3
        while (iterator.hasPrevious()) {
            val item = iterator.previous()
            if (stopsLeft == 0) {
                // Moves the cursor forward again past the item just read, so nextIndex points at
                // the third-last stop and that stop is kept.
                iterator.next()
                val retainedSize = list.size - iterator.nextIndex()
                if (retainedSize == 0) {
                    return emptyList()
                }

                val retained = ArrayList<HistoryItem>(retainedSize)
                while (iterator.hasNext()) {
                    retained.add(iterator.next())
                }
                return retained
            }
            if (item is Trip || item is Place2) {
                stopsLeft -= 1
            }
        }
        return list.toList()
    }

    /**
     * Absolute gap in milliseconds, so argument order does not matter.
     */
    private fun timeDifference(first: ParsedHistoryItem, second: ParsedHistoryItem): Long {
        return abs(first.date.toMillis() - second.date.toMillis())
    }

    /**
     * Same result as oldValue || isAdded: once a flag is true it stays true.
     */
    private fun orFlag(oldValue: Boolean, isAdded: Boolean): Boolean {
        return if (!oldValue) isAdded else oldValue
    }

    /**
     * Distance this item adds to the running total: 0 when it names the same place as
     * previousStop, the full distance to previousItem when it names another place, and for an
     * unnamed item only a distance beyond displacementRadius. With a radius of 50, an unnamed item
     * 30 away adds 0 and one 80 away adds 80.
     */
    private fun calculateDisplacement(
        item: ParsedHistoryItem,
        previousStop: ParsedHistoryItem,
        previousItem: ParsedHistoryItem,
        displacementRadius: Float
    ): Float {
        return if (!item.placeId.isNullOrEmpty() && item.placeId == previousStop.placeId) {
            0f
        } else if (!item.placeId.isNullOrEmpty()) {
            resolveDistance(item, previousItem)
        } else {
            resolveDistance(item, previousItem)
            .takeIf { it > displacementRadius } ?: 0f
        }
    }

    /**
     * Tests equality, not a range: true when firstDate and secondDate each equal the date of one
     * of the two items, so swapped start and end still match.
     */
    private fun isBetweenDates(
        firstDate: Date?,
        secondDate: Date?,
        firstItem: ParsedHistoryItem,
        secondItem: ParsedHistoryItem
    ): Boolean {
        return (firstDate == firstItem.date || firstDate == secondItem.date) &&
                (secondDate == firstItem.date || secondDate == secondItem.date)
    }

    /**
     * Truncates the time of day through calendarHelper and then applies its addDay, giving the day
     * boundary that mapHistory measures every day difference against.
     */
    private fun toDayStart(date: Date): Date {
        return calendarHelper.addDay(calendarHelper.truncateTime(date))
    }

    /**
     * Chooses the item that names a stop. Among items from previousStopIndex to currentIndex that
     * have a non-empty address, the one with the smallest accuracy wins, with -1 treated as
     * unknown. The default is the item before currentIndex, or the first item when currentIndex is
     * 0.
     */
    private fun findNearestNamedItem(currentIndex: Int, previousStopIndex: Int, items: List<ParsedHistoryItem>): ParsedHistoryItem {
        var nearest: ParsedHistoryItem = if (currentIndex == 0) items[0] else items[currentIndex - 1]
        var bestIndex = -1
        var bestAccuracy = Float.MAX_VALUE
        // Inclusive range; when previousStopIndex is greater than currentIndex the loop does not
        // run and the default item is returned.
        for (index in previousStopIndex..currentIndex) {
            val accuracy = items[index].accuracy
            val address = items[index].address
            // Strict less-than keeps the earlier index on ties: for accuracies 30, -1, 12, 12, all
            // with addresses, index 2 is chosen.
            if (accuracy != -1f && accuracy < bestAccuracy && !address.isNullOrEmpty()) {
                bestIndex = index
                bestAccuracy = accuracy
            }
            // Fallback when no item qualifies on accuracy: the last item in the range that has an
            // address.
            if (!address.isNullOrEmpty()) {
                nearest = items[index]
            }
        }
        return if (bestIndex != -1) items[bestIndex] else nearest
    }

    /**
     * Flushes whatever stop is open, choosing the block from the state flags: a stay at a known
     * place, an undefined stop, or otherwise the movement since previousStopIndex closed as a stop
     * block. Returns the block helper's accepted flag and next date section.
     */
    private fun buildPlaceSection(
        place: Place?,
        items: List<ParsedHistoryItem>,
        result: MutableList<HistoryItem>,
        diff: Int,
        index: Int,
        previousItemIndex: Int,
        previousStopIndex: Int,
        distanceBetweenPlaces: Float,
        repeatedModels: List<HistoryItem>,
        lastStopItemsSize: Int,
        isInPlace: Boolean,
        isInUndefinedPlace: Boolean,
        isDataModelAdded: Boolean,
        lastModelIsEmptyHistory: Boolean,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings,
    ): Pair<Boolean, DateSection?> {
        // Known place: the end is the item at previousItemIndex and the start is the stop, or the
        // item before it when that one is unnamed. Passing Float.MAX_VALUE as the distance keeps
        // appendPlaceBlock's radius test from rejecting the stay.
        if (place != null && isInPlace) {
            return appendPlaceBlock(
                result, items[previousItemIndex],
                pickPreviousNamed(items, previousStopIndex, items[previousStopIndex], false),
                Float.MAX_VALUE,
                place,
                !isDataModelAdded,
                repeatedModels,
                index, lastStopItemsSize, diff,
                lastRegisteredDateSection,
                historySettings
            )
        } else if (isInUndefinedPlace) {
            var endItem = items[previousItemIndex]
            val startItem = pickPreviousItem(items, previousStopIndex, items[previousStopIndex])
            // Two items back from index, clamped to 0, so an index of 1 gives 0. If the start item
            // is later than this fallback, the fallback becomes the end item and its index is
            // passed as the current index.
            val fallbackIndex = (index - 2).takeIf { it >= 0 } ?: 0
            val fallbackItem = items[fallbackIndex]
            val stopIndex = if (startItem.date.toMillis() > fallbackItem.date.toMillis()) {
                endItem = fallbackItem
                fallbackIndex
            } else {
                previousItemIndex
            }
            return appendUndefinedBlock(
                result, items, previousStopIndex, endItem, startItem,
                null, repeatedModels, stopIndex, lastStopItemsSize,
                !isDataModelAdded, diff, lastRegisteredDateSection, historySettings
            )
        } else if (!lastModelIsEmptyHistory) {
            return appendStopBlock(
                result, previousItemIndex, previousStopIndex,
                items, distanceBetweenPlaces, repeatedModels,
                index, lastStopItemsSize, !isDataModelAdded,
                diff, lastRegisteredDateSection, historySettings
            )
        }
        // No case applied: nothing is added and the incoming section is returned.
        return false to lastRegisteredDateSection
    }

    /**
     * Distance from the injected DistanceCalculator between the two items' coordinates; every
     * radius and running-distance comparison in this class uses this value.
     */
    private fun resolveDistance(first: ParsedHistoryItem, second: ParsedHistoryItem): Float {
        return distanceResolver.distanceBetween(
            first.latitude, first.longitude,
            second.latitude, second.longitude
        )
    }

    /**
     * Returns the item before index when it exists and either has no placeId or isNotWalked is
     * true; otherwise defaultItem, which is also the result for index 0.
     */
    private fun pickPreviousNamed(
        items: List<ParsedHistoryItem>,
        index: Int,
        defaultItem: ParsedHistoryItem,
        isNotWalked: Boolean
    ): ParsedHistoryItem {
        val previous = items.getOrNull(index - 1)
        return if (previous != null && (previous.placeId.isNullOrEmpty() || isNotWalked)) {
            previous
        } else {
            defaultItem
        }
    }

    /**
     * Item before index, or defaultItem when index is 0 or below.
     */
    private fun pickPreviousItem(
        items: List<ParsedHistoryItem>,
        index: Int,
        defaultItem: ParsedHistoryItem
    ): ParsedHistoryItem {
        return items.getOrNull(index - 1) ?: defaultItem
    }

    /**
     * Unnamed items never match; otherwise the first place whose id equals the item's placeId, or
     * null when none does.
     */
    private fun findPlaceForItem(places: List<Place>, item: ParsedHistoryItem): Place? {
        return if (!hasName(item)) null else places.firstOrNull { it.id == item.placeId }
    }

    /**
     * Scans the half-open range from the lower to the higher index, so argument order does not
     * matter, the higher index itself is not checked and equal indexes return false. For 5 and 3,
     * items 3 and 4 are checked.
     */
    private fun hasDriveItemBetween(
        items: List<ParsedHistoryItem>,
        startIndex: Int,
        endIndex: Int
    ): Boolean {
        for (index in kotlin.math.min(startIndex, endIndex) until kotlin.math.max(startIndex, endIndex)) {
            if (items[index].driveMode) {
                return true
            }
        }
        return false
    }

    /**
     * Limits distance to 0.0011 per millisecond of gap: for points 60 000 ms apart the limit is
     * 66, so a distance of 50 is slow and 70 is not. Equal times give a limit of 0, so nothing
     * counts as slow then.
     */
    private fun isSlowMovement(item: ParsedHistoryItem, previous: ParsedHistoryItem): Boolean {
        val timeGap = abs(item.date.toMillis() - previous.date.toMillis())
        val distance = resolveDistance(item, previous)
        return distance < timeGap * 0.0011f
    }

    /**
     * True for an unnamed item whose neighbours share a non-empty placeId, such as placeIds p,
     * none, p. mapHistory checks it so that a single unnamed point between two points of the same
     * place does not end the stay there.
     */
    private fun isSandwichedItem(
        item: ParsedHistoryItem,
        previousItem: ParsedHistoryItem,
        nextItem: ParsedHistoryItem?
    ): Boolean {
        return nextItem != null &&
            item.placeId.isNullOrEmpty() &&
            !previousItem.placeId.isNullOrEmpty() &&
            previousItem.placeId == nextItem.placeId
    }

    /**
     * True only when the first item is named and both placeIds are equal; two unnamed items never
     * have the same name.
     */
    private fun haveSameName(first: ParsedHistoryItem, second: ParsedHistoryItem): Boolean {
        return !first.placeId.isNullOrEmpty() && first.placeId == second.placeId
    }

    private fun hasName(item: ParsedHistoryItem): Boolean {
        return !item.placeId.isNullOrEmpty()
    }

    /**
     * Adds a date header only when asked and when its text differs from the last registered one.
     * Returns the new header, or null when nothing was added; callers keep their previous section
     * on null.
     */
    private fun addDateSectionIfChanged(
        result: MutableList<HistoryItem>,
        item: ParsedHistoryItem,
        shouldAddDateSection: Boolean,
        diff: Int,
        lastRegisteredDateSection: DateSection?
    ): DateSection? {
        if (!shouldAddDateSection) return null
        val dateSection = sectionBuilder.buildDateHeader(diff, item.date)
        return if (dateSection.dateText != lastRegisteredDateSection?.dateText) {
            result.add(dateSection)
            dateSection
        } else {
            null
        }
    }

    /**
     * Closes the final movement with a travel block followed by a place row for the item at
     * itemIndex, passing the date section from one to the next and returning the last one. Unlike
     * the block helpers it has no duplicate check.
     */
    private fun appendDriveSection(
        result: MutableList<HistoryItem>,
        itemIndex: Int,
        previousStopIndex: Int,
        previousItemIndex: Int,
        items: List<ParsedHistoryItem>,
        distance: Float,
        lastRegisteredDateSection: DateSection?,
        diff: Int,
        historySettings: HistorySettings,
        isInDriveMode: Boolean = false,
        place: Place? = null,
        overriddenItem: ParsedHistoryItem? = null,
        isFirst: Boolean = false
    ): DateSection? {
        // With a positive distance, the travel block spans previousStopIndex to previousItemIndex,
        // and the closing place row runs from items[previousItemIndex] to items[itemIndex] with
        // isLast set.
        if (distance > 0f) {
            // isInDriveMode selects distance sections; otherwise reward sections are built over
            // the same range.
            val driveResult: Pair<List<HistoryItem>, DateSection?> = if (isInDriveMode) {
                sectionBuilder.buildDistanceSections(
                    diff, lastRegisteredDateSection,
                    previousItemIndex, previousStopIndex,
                    items, distance, historySettings, isFirst
                )
            } else {
                sectionBuilder.buildRewardSections(diff, lastRegisteredDateSection, previousItemIndex, previousStopIndex, items, distance, isFirst, historySettings)
            }
            result.addAll(driveResult.first)
            val placeResult = sectionBuilder.buildPlaceSections(
                diff, driveResult.second,
                items[itemIndex], items[previousItemIndex],
                place, historySettings,
                isLast = true, overriddenItem = overriddenItem
            )
            result.addAll(placeResult.first)
            return placeResult.second
        }

        // Zero or negative distance: only the place row is added, measured from
        // items[previousStopIndex] instead, with isFirst passed through and isLast true.
        val placeResult = sectionBuilder.buildPlaceSections(
            diff, lastRegisteredDateSection, items[itemIndex],
            items[previousStopIndex], place, historySettings,
            isFirst, true, overriddenItem
        )

        result.addAll(placeResult.first)
        return placeResult.second
    }

    /**
     * Closes a stay at a known place from previousStop to item. Unlike the other block helpers it
     * also needs distance to exceed place.radius, and it takes a block that applies the caller's
     * state changes only when the stay was accepted.
     */
    private fun appendPlaceBlock(
        result: MutableList<HistoryItem>,
        item: ParsedHistoryItem,
        previousStop: ParsedHistoryItem,
        distance: Float,
        place: Place,
        isFirst: Boolean,
        lastMappedModels: List<HistoryItem>,
        currentIndex: Int,
        lastStopItemsSize: Int,
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings,
        block: () -> Unit = {}
    ): Pair<Boolean, DateSection?> {
        // Rejected when the distance is not beyond the radius, which NaN also fails, or when the
        // rows are already mapped. With a radius of 100, a distance of 100 is rejected and 101
        // passes.
        if (!(distance > place.radius) || !isClearOfMatchingDates(lastMappedModels, item, previousStop)) {
            return false to lastRegisteredDateSection
        }

        var dateSection = lastRegisteredDateSection
        if (currentIndex >= lastStopItemsSize) {
            val (sections, nextSection) = sectionBuilder.buildPlaceSections(
                diff, lastRegisteredDateSection,
                item, previousStop,
                place, historySettings,
                isFirst
            )
            dateSection = nextSection
            result.addAll(sections)
        }
        // Runs after any rows are added. It also runs when currentIndex is below lastStopItemsSize
        // and nothing was built, but never on rejection.
        block()
        return true to dateSection
    }

    /**
     * Closes an undefined stop from previousStop to item, with the same duplicate check and
     * carried-over index rule as appendStopBlock.
     */
    private fun appendUndefinedBlock(
        result: MutableList<HistoryItem>,
        items: List<ParsedHistoryItem>,
        previousStopIndex: Int,
        item: ParsedHistoryItem,
        previousStop: ParsedHistoryItem,
        place: Place?,
        lastMappedModels: List<HistoryItem>,
        currentIndex: Int,
        lastStopItemsSize: Int,
        isFirst: Boolean,
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings
    ): Pair<Boolean, DateSection?> {
        if (!isClearOfMatchingDates(lastMappedModels, item, previousStop)) {
            return false to lastRegisteredDateSection
        }
        var dateSection = lastRegisteredDateSection
        if (currentIndex >= lastStopItemsSize) {
            // The overriding item is the most accurate addressed item between the stop and
            // currentIndex; the place row is not marked as last here.
            val nearest = findNearestNamedItem(currentIndex, previousStopIndex, items)
            val (sections, nextSection) = sectionBuilder.buildPlaceSections(
                diff, lastRegisteredDateSection,
                item, previousStop,
                place, historySettings,
                isFirst, false, nearest
            )
            dateSection = nextSection
            result.addAll(sections)
        }
        return true to dateSection
    }

    /**
     * Adds the builder's date sections between the two indexes and returns the resulting section;
     * there is no duplicate check.
     */
    private fun appendWalkSection(
        result: MutableList<HistoryItem>,
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<ParsedHistoryItem>
    ): DateSection? {
        val walkResult = sectionBuilder.buildDateSections(diff, lastRegisteredDateSection, itemIndex, previousItemIndex, items)
        result.addAll(walkResult.first)
        return walkResult.second
    }

    /**
     * Runs buildPlaceSection, drops its flag and feeds its date section into appendWalkSection, so
     * the walk rows follow the place rows in result.
     */
    private fun appendPlaceAndWalk(
        place: Place?,
        items: List<ParsedHistoryItem>,
        result: MutableList<HistoryItem>,
        diff: Int,
        index: Int,
        previousItemIndex: Int,
        previousStopIndex: Int,
        distanceBetweenPlaces: Float,
        repeatedModels: List<HistoryItem>,
        lastStopItemsSize: Int,
        isInPlace: Boolean,
        isInUndefinedPlace: Boolean,
        isDataModelAdded: Boolean,
        lastModelIsEmptyHistory: Boolean,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings
    ): DateSection? {
        val placeResult = buildPlaceSection(
            place, items, result, diff, index, previousItemIndex, previousStopIndex, distanceBetweenPlaces,
            repeatedModels, lastStopItemsSize, isInPlace, isInUndefinedPlace, isDataModelAdded,
            lastModelIsEmptyHistory, lastRegisteredDateSection, historySettings
        ).second
        return appendWalkSection(result, diff, placeResult, index, previousItemIndex, items)
    }

    /**
     * Same as buildPlaceSection with the accepted flag dropped; only the date section is returned.
     */
    private fun appendPlaceSection(
        place: Place?,
        items: List<ParsedHistoryItem>,
        result: MutableList<HistoryItem>,
        diff: Int,
        index: Int,
        previousItemIndex: Int,
        previousStopIndex: Int,
        distanceBetweenPlaces: Float,
        repeatedModels: List<HistoryItem>,
        lastStopItemsSize: Int,
        isInPlace: Boolean,
        isInUndefinedPlace: Boolean,
        isDataModelAdded: Boolean,
        lastModelIsEmptyHistory: Boolean,
        lastRegisteredDateSection: DateSection?,
        historySettings: HistorySettings
    ): DateSection? {
        return buildPlaceSection(
            place, items, result, diff, index, previousItemIndex, previousStopIndex, distanceBetweenPlaces,
            repeatedModels, lastStopItemsSize, isInPlace, isInUndefinedPlace, isDataModelAdded,
            lastModelIsEmptyHistory, lastRegisteredDateSection, historySettings
        ).second
    }

    /**
     * Same contract as appendStopBlock, but the rows come from buildDistanceSections. mapHistory
     * picks it when driveMode is set on an item in the stretch being closed.
     */
    private fun appendDriveBlock(
        result: MutableList<HistoryItem>,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<ParsedHistoryItem>,
        distance: Float,
        lastMappedModels: List<HistoryItem>,
        historySettings: HistorySettings,
        currentIndex: Int,
        lastStopItemsSize: Int,
        isFirst: Boolean,
        diff: Int,
        lastRegisteredDateSection: DateSection?
    ): Pair<Boolean, DateSection?> {
        if (!isClearOfMatchingDates(lastMappedModels, items[itemIndex], items[previousItemIndex])) {
            return false to lastRegisteredDateSection
        }
        var dateSection = lastRegisteredDateSection
        if (currentIndex >= lastStopItemsSize) {
            val (sections, nextSection) = sectionBuilder.buildDistanceSections(
                diff, lastRegisteredDateSection, itemIndex, previousItemIndex,
                items, distance, historySettings, isFirst
            )
            dateSection = nextSection
            result.addAll(sections)
        }
        return true to dateSection
    }

    /**
     * Maps one page. lastStopItems are the items handed back by the previous call, lastStopIndex
     * is the open stop's index in them, and metaData holds the flags that call returned. The
     * result carries the items to pass back next time, the rows added now, the new stop index and
     * updated flags. Every row is appended to one list in loop order, and each step's date section
     * feeds the next.
     */
    fun mapHistory(
        lastStopItems: List<ParsedHistoryItem>,
        lastStopIndex: Int,
        lastMappedModels: List<HistoryItem>,
        metaData: HistoryResultMetaData,
        newItems: List<ParsedHistoryItem>,
        places: List<Place>,
        historySettings: HistorySettings,
        initialLoad: Boolean,
        hasMore: Boolean
    ): HistoryMappedResult {
        val items = lastStopItems + newItems
        // Not an initial load, more pages pending and at most two items: nothing is mapped and the
        // carry-over is returned as it came, so the next call sees these items again.
        val shouldWaitForMoreItems = !initialLoad && hasMore && items.size <= 2
        val localStopTimeMinutes = historySettings.localStopTimeMinutes
        val displacementRadiusMeters = historySettings.displacementRadiusMeters
        val noDataIntervalHours = historySettings.noDataIntervalHours

        if (items.isEmpty() || shouldWaitForMoreItems) {
            return HistoryMappedResult(lastStopItems, emptyList(), lastStopIndex, metaData)
        }

        val mappedModels = mutableListOf<HistoryItem>()
        // stopItemIndex must be a valid index into items; it marks where the current stay, stop or
        // movement began. previousStopIndex marks the anchor of a stationary run, and
        // referenceStopIndex the reference point while in an undefined place.
        var stopItemIndex = lastStopIndex
        var previousStopIndex = stopItemIndex
        var referenceStopIndex = stopItemIndex
        var stopItem = items[stopItemIndex]
        var distanceBetweenPlaces = metaData.distanceBetweenPlaces
        var isInPlace = metaData.isInPlace
        var isInUndefinedPlace = metaData.isInUndefinedPlace
        var shouldAddDateSection = metaData.shouldAddDateSection
        var isNotWalked = metaData.isNotWalked
        var isDataModelAdded = metaData.isDataModelAdded
        var isInDriveMode = metaData.isInDriveMode
        // repeatedDistance sums short steps inside a stationary run, so they can be taken back out
        // of distanceBetweenPlaces when a stop is confirmed. stationaryCount is how many further
        // steps away from the anchor the run tolerates.
        var repeatedDistance = 0f
        var stationaryCount = 0
        // True on the iteration after a data-gap reset. It is passed as lastModelIsEmptyHistory,
        // so a second gap right after the first adds no stop block.
        var justInitialized = false
        var lastRegisteredDateSection: DateSection? = metaData.lastDateSection
        // Day differences are counted from the current time as mapped by
        // historyInformationProvider and shifted by toDayStart.
        var currentDay = toDayStart(historyInformationProvider.mapDate(calendarHelper.now()))
        // -1 on an initial load makes the first item's day difference count as increased whenever
        // it is zero or more, which raises shouldAddDateSection.
        var previousDayDiff = if (initialLoad) -1 else calendarHelper.daysBetween(stopItem.date, currentDay)
        // Minutes to milliseconds; for example, 5 gives 300 000.
        val localStopTimeMillis = localStopTimeMinutes * 60_000L

        // Only the tail starting at the third-last stop is checked for duplicates.
        val repeatedModels = trimToLastStops(lastMappedModels)
        // Loop indexes below this value belong to carried-over items; blocks found there pass the
        // duplicate check but add no rows.
        val localStopItemsSize = lastStopItems.size

        for ((loopIndex, item) in items.withIndex()) {
            val currentItem = item
            // dayDiff never decreases across the loop: a larger value raises shouldAddDateSection,
            // and anything else keeps the previous value. With a previous value of 2, a current 3
            // raises the flag, and a later 1 is treated as 3.
            var dayDiff = calendarHelper.daysBetween(currentItem.date, currentDay)
            val daysDiffChanged = dayDiff > previousDayDiff
            if (daysDiffChanged) {
                shouldAddDateSection = daysDiffChanged
            } else {
                dayDiff = previousDayDiff
            }

            // Items up to lastStopIndex were already mapped by the previous call.
            val shouldAddDate = !initialLoad && loopIndex <= lastStopIndex
            // Final item with no more pages: close the open stop or movement so that the mapped
            // rows end with a place row.
            if (loopIndex == items.lastIndex && !hasMore) {
                val stop = findPlaceForItem(places, stopItem)
                val previousIndex = if (loopIndex > 0) loopIndex - 1 else loopIndex
                val previousItem = items[previousIndex]
                var previousStopIndex2 = previousIndex
                var previousStopItem = items[previousStopIndex2]
                // Default override for the closing place row: the best addressed item between the
                // current stop and the item before the last. It is cleared when a data gap
                // restarts the closing block at the last item.
                var displacementitem: ParsedHistoryItem? = findNearestNamedItem(previousStopIndex2, stopItemIndex, items)
                val noDataHours = calendarHelper.hoursBetween(currentItem.date, previousItem.date)
                // A gap of at least noDataIntervalHours before the last item: flush the pending
                // place and walk, then close from the last item itself.
                if (noDataHours >= noDataIntervalHours) {
                    appendPlaceAndWalk(stop, items, mappedModels, dayDiff, loopIndex, previousStopIndex2, stopItemIndex, distanceBetweenPlaces, repeatedModels, localStopItemsSize, isInPlace, isInUndefinedPlace, isDataModelAdded,
                        justInitialized, lastRegisteredDateSection, historySettings)
                    previousStopIndex2 = loopIndex
                    previousStopItem = items[previousStopIndex2]
                    displacementitem = null
                }
                // Something was already emitted and there are more than two items: add this item's
                // displacement, then close with a travel block plus a place row for it.
                if (isDataModelAdded && items.size > 2) {
                    distanceBetweenPlaces += calculateDisplacement(currentItem, stopItem, previousStopItem, displacementRadiusMeters)
                    val currentPlace = findPlaceForItem(places, currentItem)
                    lastRegisteredDateSection = appendDriveSection(
                        mappedModels,
                        loopIndex,
                        stopItemIndex,
                        previousStopIndex2,
                        items,
                        distanceBetweenPlaces,
                        lastRegisteredDateSection,
                        dayDiff,
                        historySettings,
                        isInDriveMode,
                        currentPlace,
                        displacementitem
                    )
                } else {
                    // Nothing emitted yet, or two items or fewer. When the previous mapping ended
                    // with a Place2, add a reward block from the last stop to this item. Then add
                    // a place row for the current stop, marked first when nothing was emitted
                    // before.
                    if (findLastStop(lastMappedModels) is Place2) {
                        val rewardDistance = resolveDistance(previousStopItem, currentItem)
                        val rewardResult = sectionBuilder.buildRewardSections(dayDiff, lastRegisteredDateSection, previousStopIndex2, previousStopIndex2, items, rewardDistance, !isDataModelAdded, historySettings)
                        mappedModels.addAll(rewardResult.first)
                    }
                    val placeResult = sectionBuilder.buildPlaceSections(dayDiff, lastRegisteredDateSection, stopItem, previousStopItem, stop, historySettings, !isDataModelAdded, true, displacementitem)
                    mappedModels.addAll(placeResult.first)
                    lastRegisteredDateSection = placeResult.second
                    // The place row counts as emitted and no date header is pending.
                    shouldAddDateSection = false
                    isDataModelAdded = true
                }
            } else if (loopIndex == 0 || shouldAddDate) {
                addDateSectionIfChanged(mappedModels, currentItem, shouldAddDateSection, dayDiff, lastRegisteredDateSection)?.let {
                    lastRegisteredDateSection = it
                }
                shouldAddDateSection = false
            } else {
                val previousIndex = loopIndex - 1
                val previousItem = items[previousIndex]
                val stop = findPlaceForItem(places, stopItem)
                val noDataHours = calendarHelper.hoursBetween(currentItem.date, previousItem.date)
                // A gap of at least noDataIntervalHours between neighbours ends whatever was open
                // and restarts tracking at this item with zero distance and no stationary run.
                if (noDataHours >= noDataIntervalHours) {
                    appendPlaceAndWalk(stop, items, mappedModels, dayDiff, loopIndex, previousIndex, stopItemIndex, distanceBetweenPlaces, repeatedModels, localStopItemsSize, isInPlace, isInUndefinedPlace, isDataModelAdded,
                        justInitialized, lastRegisteredDateSection, historySettings)
                    shouldAddDateSection = false
                    isInPlace = false
                    isInUndefinedPlace = false
                    stopItem = currentItem
                    stopItemIndex = loopIndex
                    distanceBetweenPlaces = 0f
                    previousStopIndex = loopIndex
                    referenceStopIndex = loopIndex
                    repeatedDistance = 0f
                    stationaryCount = 0
                    justInitialized = true
                } else {
                    justInitialized = false
                    isInDriveMode = currentItem.driveMode
                    // Staying at a known place: the stop item is named, matches a Place, and
                    // isInPlace is set.
                    if (hasName(stopItem) && isInPlace && stop != null) {
                        // Leaving needs a different or missing placeId, not an unnamed point
                        // between two points sharing a placeId, and an accuracy of at most 100,
                        // which NaN also passes. Otherwise nothing changes and the stay continues.
                        if (!haveSameName(currentItem, stopItem) &&
                            !isSandwichedItem(currentItem, previousItem, items.getOrNull(loopIndex + 1)) &&
                            !(currentItem.accuracy > 100f)
                        ) {
                            distanceBetweenPlaces = 0f
                            val currentDistance = resolveDistance(currentItem, stopItem)
                            // The current item is unnamed or names no known place. The stay ends
                            // only once the previous item is more than the place radius from the
                            // stop; the lambda then moves the stop to the previous item and starts
                            // the next movement's distance from it.
                            if (currentItem.placeId.isNullOrEmpty() ||
                                currentItem.placeId == stopItem.placeId ||
                                findPlaceForItem(places, currentItem) == null
                            ) {
                                // The start is the item before the stop when that item is unnamed,
                                // or whatever item precedes it once isNotWalked is set.
                                val walkTarget = pickPreviousNamed(items, stopItemIndex, stopItem, isNotWalked)
                                val placeBlock = appendPlaceBlock(mappedModels, previousItem, walkTarget, currentDistance, stop, !isDataModelAdded, repeatedModels, loopIndex, localStopItemsSize, dayDiff, lastRegisteredDateSection, historySettings) {
                                    isInPlace = false
                                    isInUndefinedPlace = false
                                    shouldAddDateSection = false
                                    isNotWalked = false
                                    stopItem = previousItem
                                    stopItemIndex = loopIndex - 1
                                    distanceBetweenPlaces = resolveDistance(currentItem, previousItem)
                                    previousStopIndex = stopItemIndex
                                    referenceStopIndex = stopItemIndex
                                }
                                isDataModelAdded = orFlag(isDataModelAdded, placeBlock.first)
                                lastRegisteredDateSection = placeBlock.second
                            } else {
                                // Moved straight into another known place: the old place is always
                                // closed by passing Float.MAX_VALUE, and then the stretch in
                                // between is emitted as travel.
                                val previousNamed = pickPreviousNamed(items, stopItemIndex, stopItem, false)
                                // When slow, stopEndIndex equals previousIndex, the drive scan
                                // range is empty and a stop block covering only the previous item
                                // is emitted. Otherwise the scan covers just items[previousIndex]
                                // for driveMode.
                                isNotWalked = isSlowMovement(currentItem, previousItem)
                                var stopEndIndex = loopIndex
                                if (isNotWalked) {
                                    stopEndIndex = previousIndex
                                }
                                val placeBlock = appendPlaceBlock(mappedModels, previousItem, previousNamed, Float.MAX_VALUE, stop, !isDataModelAdded, repeatedModels, loopIndex, localStopItemsSize, dayDiff, lastRegisteredDateSection, historySettings)
                                isDataModelAdded = orFlag(isDataModelAdded, placeBlock.first)
                                lastRegisteredDateSection = placeBlock.second
                                if (hasDriveItemBetween(items, stopEndIndex, previousIndex)) {
                                    val driveBlock = appendDriveBlock(mappedModels, stopEndIndex, previousIndex, items, currentDistance, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                    isDataModelAdded = orFlag(isDataModelAdded, driveBlock.first)
                                    lastRegisteredDateSection = driveBlock.second
                                } else {
                                    val stopBlock = appendStopBlock(mappedModels, stopEndIndex, previousIndex, items, currentDistance, repeatedModels, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                    isDataModelAdded = orFlag(isDataModelAdded, stopBlock.first)
                                    lastRegisteredDateSection = stopBlock.second
                                }
                                // The current item becomes the new stay at its place, and the
                                // running distance restarts from the last step.
                                shouldAddDateSection = false
                                isInPlace = true
                                isInUndefinedPlace = false
                                stopItem = currentItem
                                stopItemIndex = loopIndex
                                distanceBetweenPlaces = resolveDistance(currentItem, previousItem)
                                previousStopIndex = stopItemIndex
                                referenceStopIndex = stopItemIndex
                            }
                        }
                    } else {
                        // Not at a known place: each step adds to the running distance before the
                        // cases below, which may reset it.
                        isInPlace = false
                        val stepDistance = resolveDistance(currentItem, previousItem)
                        distanceBetweenPlaces += stepDistance
                        val currentPlace = findPlaceForItem(places, currentItem)
                        when {
                            // Inside an undefined stop; items with an accuracy above 100 change
                            // nothing here.
                            isInUndefinedPlace -> {
                                if (!(currentItem.accuracy > 100f)) {
                                    // Arrived at a known place: close the undefined stop, emit the
                                    // travel after it, and start a stay at the current item.
                                    if (hasName(currentItem) && currentPlace != null) {
                                        val startStop = pickPreviousItem(items, stopItemIndex, stopItem)
                                        var nextStopIndex = previousIndex
                                        var potentialCenter = previousItem
                                        // Same end choice as buildPlaceSection: the end moves to
                                        // two items back when the start is later than that item.
                                        val fallbackIndex = (loopIndex - 2).takeIf { it >= 0 } ?: 0
                                        val fallbackItem = items[fallbackIndex]
                                        if (startStop.date.toMillis() > fallbackItem.date.toMillis()) {
                                            potentialCenter = fallbackItem
                                            nextStopIndex = fallbackIndex
                                        }
                                        val undefinedBlock = appendUndefinedBlock(mappedModels, items, stopItemIndex, potentialCenter, startStop, null, repeatedModels, nextStopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                        // Passed negated as isFirst to the travel block, so that
                                        // block is not marked first once the undefined block was
                                        // accepted.
                                        val stateAfterUndefined = orFlag(isDataModelAdded, undefinedBlock.first)
                                        lastRegisteredDateSection = undefinedBlock.second
                                        val driveBetweenStops = hasDriveItemBetween(items, nextStopIndex, previousIndex)
                                        val blockBlock = if (driveBetweenStops) appendDriveBlock(mappedModels, nextStopIndex, previousIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !stateAfterUndefined, dayDiff, lastRegisteredDateSection)
                                        else appendStopBlock(mappedModels, nextStopIndex, previousIndex, items, distanceBetweenPlaces, repeatedModels, loopIndex, localStopItemsSize, !stateAfterUndefined, dayDiff, lastRegisteredDateSection, historySettings)
                                        isDataModelAdded = orFlag(stateAfterUndefined, blockBlock.first)
                                        lastRegisteredDateSection = blockBlock.second
                                        shouldAddDateSection = false
                                        isInPlace = true
                                        isInUndefinedPlace = false
                                        isInDriveMode = currentItem.driveMode
                                        stopItem = currentItem
                                        stopItemIndex = loopIndex
                                        distanceBetweenPlaces = 0f
                                    } else {
                                        // No known place. If the item is not IGNORE and is more
                                        // than twice the displacement radius from the reference
                                        // (beyond 100 for a radius of 50), the undefined stop ends
                                        // once localStopTimeMillis has passed since the reference.
                                        // Otherwise the reference slides to this item and the
                                        // distance restarts.
                                        val referenceItem = items[referenceStopIndex]
                                        val timeSinceReference = timeDifference(currentItem, referenceItem)
                                        val displacement = resolveDistance(currentItem, referenceItem)
                                        val startStop = pickPreviousItem(items, stopItemIndex, stopItem)
                                        if (currentItem.state != MotionState.IGNORE &&
                                            !(displacement <= 2 * displacementRadiusMeters)
                                        ) {
                                            if (timeSinceReference >= localStopTimeMillis) {
                                                // The undefined stop ends at the reference item, and
                                                // the stop point moves there, so the next movement
                                                // starts from it.
                                                val undefinedBlock = appendUndefinedBlock(mappedModels, items, stopItemIndex, referenceItem, startStop, stop, repeatedModels, previousIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                                isDataModelAdded = orFlag(isDataModelAdded, undefinedBlock.first)
                                                lastRegisteredDateSection = undefinedBlock.second
                                                shouldAddDateSection = false
                                                isInPlace = false
                                                isInUndefinedPlace = false
                                                stopItem = referenceItem
                                                stopItemIndex = referenceStopIndex
                                                referenceStopIndex = stopItemIndex
                                                previousStopIndex = stopItemIndex
                                            } else {
                                                // The step distance is already counted above.
                                            }
                                        } else {
                                            referenceStopIndex = loopIndex
                                            distanceBetweenPlaces = 0f
                                        }
                                    }
                                }
                            }
                            // Moving and reached a known place: take back the distance counted in
                            // the current stationary run, emit travel from the stop to the
                            // previous item as a drive or stop block, and start a stay here.
                            currentPlace != null -> {
                                distanceBetweenPlaces -= repeatedDistance
                                val stopBlock = if (hasDriveItemBetween(items, stopItemIndex, previousIndex)) appendDriveBlock(mappedModels, previousIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                else appendStopBlock(mappedModels, previousIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                isDataModelAdded = orFlag(isDataModelAdded, stopBlock.first)
                                lastRegisteredDateSection = stopBlock.second
                                shouldAddDateSection = false
                                isInPlace = true
                                isInUndefinedPlace = false
                                stopItem = currentItem
                                stopItemIndex = loopIndex
                                distanceBetweenPlaces = 0f
                                previousStopIndex = stopItemIndex
                                referenceStopIndex = stopItemIndex
                                stationaryCount = 0
                                repeatedDistance = 0f
                            }
                            currentItem.driveMode && !isInDriveMode -> {
                                appendPlaceSection(stop, items, mappedModels, dayDiff, loopIndex, previousIndex, stopItemIndex, distanceBetweenPlaces, repeatedModels, localStopItemsSize, isInPlace, isInUndefinedPlace, isDataModelAdded,
                                    false, lastRegisteredDateSection, historySettings)
                                shouldAddDateSection = false
                                isInPlace = false
                                isInUndefinedPlace = false
                                isNotWalked = false
                                stopItem = previousItem
                                stopItemIndex = previousIndex
                                distanceBetweenPlaces = resolveDistance(currentItem, previousItem)
                                previousStopIndex = stopItemIndex
                                referenceStopIndex = stopItemIndex
                                stationaryCount = 0
                                justInitialized = true
                                repeatedDistance = 0f
                                isInDriveMode = true
                            }
                            !currentItem.driveMode && isInDriveMode -> {
                                appendDriveBlock(mappedModels, previousIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                shouldAddDateSection = false
                                isInPlace = findPlaceForItem(places, currentItem) != null
                                isInUndefinedPlace = !isInPlace
                                isNotWalked = false
                                stopItem = currentItem
                                stopItemIndex = loopIndex
                                distanceBetweenPlaces = 0f
                                previousStopIndex = loopIndex
                                referenceStopIndex = loopIndex
                                repeatedDistance = 0f
                                stationaryCount = 0
                                isInDriveMode = false
                                justInitialized = true
                            }
                            else -> {
                                // Detects a stop from points that stay within the displacement radius for long enough.
                                val timeSincePrevious = timeDifference(currentItem, previousItem)
                                // The anchor is the stop while the run has not moved
                                // previousStopIndex off it; otherwise it is the item where the run
                                // began.
                                val anchorItem = if (previousStopIndex == stopItemIndex) stopItem else items[previousStopIndex]
                                val timeSinceAnchor = timeDifference(currentItem, anchorItem)
                                // One long gap with a short step is a stop at once. With a stop
                                // time of 5 minutes, points 10 minutes and 20 apart with a radius
                                // of 50 close the movement, and an undefined stop starts at this
                                // item.
                                if (timeSincePrevious >= localStopTimeMillis && stepDistance <= displacementRadiusMeters) {
                                    val stopBlock = if (hasDriveItemBetween(items, stopItemIndex, previousIndex)) appendDriveBlock(mappedModels, previousIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                    else appendStopBlock(mappedModels, previousIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                    isDataModelAdded = orFlag(isDataModelAdded, stopBlock.first)
                                    lastRegisteredDateSection = stopBlock.second
                                    shouldAddDateSection = false
                                    isInUndefinedPlace = true
                                    isInPlace = false
                                    stopItem = currentItem
                                    stopItemIndex = loopIndex
                                    distanceBetweenPlaces = 0f
                                    previousStopIndex = loopIndex
                                    referenceStopIndex = stopItemIndex
                                    repeatedDistance = 0f
                                    stationaryCount = 0
                                } else if (stepDistance <= displacementRadiusMeters) {
                                    // Short step: count it toward the run. A new run anchors at
                                    // the previous item and drops what was just added, so only
                                    // later steps count. anchorItem and timeSinceAnchor were read
                                    // before this, so on the step that starts a run they still
                                    // refer to the earlier anchor.
                                    repeatedDistance += stepDistance
                                    if (stationaryCount <= 0) {
                                        previousStopIndex = previousIndex
                                        repeatedDistance = 0f
                                        stationaryCount = 2
                                    }
                                    // Within the anchor's radius: once localStopTimeMillis has
                                    // passed, the run becomes an undefined stop at the anchor. The
                                    // movement ends at the item before the anchor, such as index 3
                                    // for an anchor at 4, minus the run's distance. Sooner than
                                    // that, the tolerance refills to 2.
                                    if (resolveDistance(currentItem, anchorItem) <= displacementRadiusMeters) {
                                        if (timeSinceAnchor >= localStopTimeMillis) {
                                            distanceBetweenPlaces -= repeatedDistance
                                            val stopEndIndex = previousStopIndex - 1
                                            val stopBlock = if (hasDriveItemBetween(items, stopItemIndex, previousIndex)) appendDriveBlock(mappedModels, stopEndIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                            else appendStopBlock(mappedModels, stopEndIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                            isDataModelAdded = orFlag(isDataModelAdded, stopBlock.first)
                                            lastRegisteredDateSection = stopBlock.second
                                            shouldAddDateSection = false
                                            isInUndefinedPlace = true
                                            isInPlace = false
                                            stopItem = anchorItem
                                            stopItemIndex = previousStopIndex
                                            distanceBetweenPlaces = 0f
                                            referenceStopIndex = stopItemIndex
                                            repeatedDistance = 0f
                                            stationaryCount = 0
                                        } else {
                                            stationaryCount = 2
                                        }
                                    } else {
                                        // Short step but outside the anchor's radius: use up
                                        // tolerance, and when it runs out, restart the run from
                                        // the previous item with a tolerance of 1.
                                        stationaryCount--
                                        if (stationaryCount <= 0) {
                                            previousStopIndex = previousIndex
                                            repeatedDistance = 0f
                                            stationaryCount = 1
                                        }
                                    }
                                } else if (stationaryCount >= 0 && resolveDistance(currentItem, anchorItem) <= displacementRadiusMeters) {
                                    if (timeSinceAnchor >= localStopTimeMillis) {
                                        val stopEndIndex = previousStopIndex - 1
                                        val stopBlock = if (hasDriveItemBetween(items, stopItemIndex, previousIndex)) appendDriveBlock(mappedModels, stopEndIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, historySettings, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection)
                                        else appendStopBlock(mappedModels, stopEndIndex, stopItemIndex, items, distanceBetweenPlaces, repeatedModels, loopIndex, localStopItemsSize, !isDataModelAdded, dayDiff, lastRegisteredDateSection, historySettings)
                                        isDataModelAdded = orFlag(isDataModelAdded, stopBlock.first)
                                        lastRegisteredDateSection = stopBlock.second
                                        shouldAddDateSection = false
                                        isInUndefinedPlace = true
                                        isInPlace = false
                                        stopItem = anchorItem
                                        stopItemIndex = previousStopIndex
                                        distanceBetweenPlaces = 0f
                                        referenceStopIndex = stopItemIndex
                                        repeatedDistance = 0f
                                        stationaryCount = 0
                                    } else {
                                        stationaryCount = 1
                                    }
                                } else {
                                    // Long step away: the tolerance can go negative, which blocks
                                    // the check above until a short step starts a new run.
                                    stationaryCount--
                                }
                            }
                        }
                    }
                }
            }
            // Remembered so that dayDiff never drops below the previous item's value.
            previousDayDiff = dayDiff
        }
        // Carries the flags, running distance and last date section into the next call; the
        // stationary-run state and repeatedDistance are not carried.
        val updatedMetaData = HistoryResultMetaData(
            distanceBetweenPlaces,
            isInPlace,
            isInUndefinedPlace,
            shouldAddDateSection,
            isNotWalked,
            isDataModelAdded,
            lastRegisteredDateSection,
            isInDriveMode
        )

        // With no more pages nothing is carried over. Otherwise items from one before the stop
        // onward are handed back with the stop at index 1: stopItemIndex 7 carries items[6]
        // onward, and the stop becomes the second carried item. A stop at 0 is carried from itself
        // with index 0.
        return if (!hasMore) {
            HistoryMappedResult(emptyList(), mappedModels, 0, updatedMetaData)
        } else {
            val lastStopIndex = if (stopItemIndex == 0) 0 else stopItemIndex - 1
            HistoryMappedResult(items.subList(lastStopIndex, items.size), mappedModels, if (stopItemIndex != 0) 1 else 0, updatedMetaData)
        }
    }
}
