/*
 * Turns pairs of timestamped history points into timeline entries: drive-mode trips with
 * speed-coloured charts, plain trips, stays at places, and no-data gaps. Each public
 * build*Sections method orders its two points by time and counts the calendar days between their
 * truncated dates. It emits one entry when that count is zero. Otherwise it emits a START entry,
 * one MIDDLE entry per day in between and an END entry, walking from the later day back to the
 * earlier one and putting a date header before each day after the first. Each call returns its
 * entries with the last header it emitted or received, and that header must go into the next call
 * so a header is not repeated.
 */
package app.history3

import app.belrirel.HistoryDriveModeLocation
import app.belrirel.HistoryItem
import app.belrirel.HistoryRecord
import app.geo.Location2 as Location
import app.groups.model.Place
import app.time.DateCalculator
import app.time.DateFormatter
import app.time.DateStringFormatter
import app.time.DurationConverter
import app.time.toMillis
import distance.CountryUnitResolver
import distance.DistanceFormatter
import distance.LengthUnit
import belrirel.HistoryItem.DateSection
import belrirel.HistoryItem.DriveModeTrip
import belrirel.HistoryItem.NoData
import belrirel.HistoryItem.Trip
import belrirel.HistoryRewardedSettings
import belrirel.HistorySettings
import java.util.Date
import kotlin.math.abs

/**
 * Keeps no mutable state of its own. Every entry is built from the call arguments plus the
 * injected formatters, so the only order the calls need is passing the returned DateSection into
 * the next call.
 */
class HistorySectionBuilder(
    private val historyTextProvider: HistoryTextProvider2,
    private val distanceTextProvider: DistanceFormatter,
    private val dateSectionFormat: DateStringFormatter,
    private val dateFormatter: DateFormatter,
    private val timeConverter: DurationConverter,
    private val calendarHelper: DateCalculator
) {

    /**
     * Builds one drive-mode trip entry from the duration between paths[fromIndex] and
     * paths[toIndex], the formatted distance and a chart of coloured points sliced from paths.
     * startDate and endDate are stored exactly as given, so the multi-day callers pass the full
     * trip range to every per-day entry.
     */
    private fun buildDistanceItems(
        fromIndex: Int,
        toIndex: Int,
        paths: List<HistoryItem>,
        startDate: Date,
        endDate: Date,
        distance: Float,
        historySettings: HistorySettings,
        record: HistoryRecord,
        isCompleted: Boolean = false,
        trackedTimePart: String? = null
    ): DriveModeTrip {
        // The slice bounds do not depend on argument order: from 3 and to 7 give [3, 9), and from
        // 7 and to 3 also give [3, 9). Equal indices give [to, to + 2).
        var safeStartIndex = fromIndex
        var safeEndIndex = toIndex + 2

        if (fromIndex >= toIndex) {
            safeStartIndex = toIndex
            safeEndIndex = fromIndex + 2
        }

        // convertTimeDifference uses the absolute gap, so swapping fromIndex and toIndex yields
        // the same text.
        val timeDifference = convertTimeDifference(paths[fromIndex].date, paths[toIndex].date)
        val distanceText = convertDistance(distance)

        // Also includes the point right after the range so the chart segment stays connected
        val chartPaths = paths.subList(
            safeStartIndex, if (safeEndIndex > paths.size) paths.size else safeEndIndex
        ).map {
            // Each point's colour is worked out again from the thresholds in historySettings, and
            // the three event flags are passed through from the point as they are.
            HistoryDriveModeLocation(
                it.latitude,
                it.longitude,
                getOilStatusColor(it, historySettings),
                it.highSpeeding,
                it.hardBreaking,
                it.phoneUsage
            )
        }

        // This flag depends only on the record's historyDate and the rewarded settings, not on the
        // chart points.
        val isRewardedAvailable = checkRewardedAvailable(record, historySettings.rewardedSettings)

        return DriveModeTrip(
            distanceText,
            startDate,
            endDate,
            timeDifference,
            isCompleted,
            trackedTimePart,
            chartPaths,
            record,
            isRewardedAvailable
        )
    }


    /**
     * Builds a no-data gap entry, where the duration between the two indexed points is the only
     * value derived. Unlike the trip builders, it does no index swapping or clipping, so both
     * indices must be valid positions in paths.
     */
    private fun buildDateItem(
        fromIndex: Int,
        toIndex: Int,
        paths: List<HistoryItem>,
        startDate: Date,
        endDate: Date,
        trackedTimePart: String? = null
    ): NoData {
        val timeDifference = convertTimeDifference(
            paths[fromIndex].date,
            paths[toIndex].date
        )

        return NoData(
            startDate,
            endDate,
            timeDifference,
            trackedTimePart
        )
    }

    /**
     * Builds a place-stay entry from two points, with the duration taken as the absolute gap so
     * fromPath and toPath may come in either order.
     */
    private fun buildPlaceItem(
        fromPath: HistoryItem,
        toPath: HistoryItem,
        startDate: Date,
        endDate: Date,
        place: Place?,
        record: HistoryRecord,
        isCompleted: Boolean = false,
        isLast: Boolean = false,
        alternatePlace: HistoryItem? = null,
        trackedTimePart: String? = null,
        historyRewardedSettings: HistoryRewardedSettings
    ): belrirel.HistoryItem.Place2 {
        // When place is null, radius is 0 and isCreatedPlace is false. The coordinates prefer
        // alternatePlace over fromPath, and the isCompleted argument fills isFirst.
        return belrirel.HistoryItem.Place2(
            type = place?.type,
            name = resolveAddressName(place, alternatePlace, fromPath),
            radius = place?.radius ?: 0f,
            dateStart = startDate,
            dateEnd = endDate,
            duration = convertTimeDifference(toPath.date, fromPath.date),
            isFirst = isCompleted,
            isLast = isLast,
            lat = alternatePlace?.latitude ?: fromPath.latitude,
            lng = alternatePlace?.longitude ?: fromPath.longitude,
            isCreatedPlace = place != null,
            overriddenTime = trackedTimePart,
            reward = record,
            isLocked = checkRewardedAvailable(record, historyRewardedSettings)
        )
    }

    /**
     * Uses the same slicing and duration rules as buildDistanceItems. The chart holds plain
     * Location points with no speed colour or event flags, and the flag comes from the rewarded
     * settings passed in directly.
     */
    private fun buildRewardItems(
        fromIndex: Int,
        toIndex: Int,
        paths: List<HistoryItem>,
        startDate: Date,
        endDate: Date,
        distance: Float,
        record: HistoryRecord,
        isCompleted: Boolean = false,
        trackedTimePart: String? = null,
        historyRewardedSettings: HistoryRewardedSettings
    ): Trip {
        var safeStartIndex = fromIndex
        var safeEndIndex = toIndex + 2

        if (fromIndex >= toIndex) {
            safeStartIndex = toIndex
            safeEndIndex = fromIndex + 2
        }

        val timeDifference = convertTimeDifference(paths[fromIndex].date, paths[toIndex].date)
        val distanceText = convertDistance(distance)

        val chartPaths = paths.subList(
            safeStartIndex, if (safeEndIndex > paths.size) paths.size else safeEndIndex
        ).map {
            // Location is the imported alias for Location2, built here from latitude and longitude
            // only.
            Location(
                it.latitude,
                it.longitude
            )
        }
        return Trip(
            distanceText,
            startDate,
            endDate,
            timeDifference,
            isCompleted,
            trackedTimePart,
            chartPaths,
            record,
            checkRewardedAvailable(record, historyRewardedSettings)
        )
    }

    /**
     * Takes the first non-empty name in this order: place name, alternatePlace address, then
     * historyItem address. A null and an empty string count alike, and when all three are missing
     * the result is the empty string.
     */
    private fun resolveAddressName(
        place: Place?,
        alternatePlace: HistoryItem?,
        historyItem: HistoryItem
    ): String {
        var address = place?.name ?: ""
        if (address.isEmpty()) {
            address = alternatePlace?.address ?: ""
        }
        if (address.isEmpty()) {
            address = historyItem.address ?: ""
        }
        return address
    }

    /**
     * Day differences 0, 1 and 2 map to fixed texts from historyTextProvider. Any other value,
     * including a negative one, falls through to format3 of currentDate. Header deduplication
     * compares these texts, so two days in a row with differences 1 and 2 always get separate
     * headers.
     */
    private fun resolveDayLabel(dayDiff: Int, currentDate: Date): String {
        return when (dayDiff) {
            0 -> historyTextProvider.errorMessage
            1 -> historyTextProvider.historyTitle
            2 -> historyTextProvider.emptyStateMessage
            else -> dateSectionFormat.format3(currentDate)
        }
    }

    /**
     * Formats the absolute gap between two dates using at most two units. If the converter returns
     * whole units, 95,400,000 ms splits into 1 day, then 2 hours from the 9,000,000 ms left, then
     * 30 minutes, and it is shown as days-and-hours with the minutes dropped.
     */
    private fun convertTimeDifference(startDate: Date, endDate: Date): String {
        var timeDifference = abs(endDate.toMillis() - startDate.toMillis())
        val days = timeConverter.toDays(timeDifference)
        // Whole days are removed in milliseconds (86,400,000 per day) before the hours are
        // converted, so the hours count covers only the remainder. Whole hours are removed the
        // same way before the minutes.
        timeDifference -= days * 24 * 60 * 60 * 1000
        val hours = timeConverter.toHours(timeDifference)
        timeDifference -= hours * 60 * 60 * 1000
        val minutes = timeConverter.toMinutes(timeDifference)

        // Once there is at least one day, minutes are never shown. Once there is at least one hour
        // and no day, the day format is never used.
        return if (days > 0) {
            if (hours != 0L) historyTextProvider.formatDaysAndHours(hours, days) else historyTextProvider.formatDays(
                days
            )
        } else {
            if (hours > 0) {
                if (minutes != 0L) historyTextProvider.formatHoursAndMinutes(
                    hours,
                    minutes
                ) else historyTextProvider.formatHours(hours)
            } else {
                // A gap under one minute, including zero, is shown as 1 minute rather than 0.
                historyTextProvider.formatMinutes(if (minutes > 0) minutes else 1)
            }
        }
    }

    /**
     * START and END wrap the format2 text of the given date in two different templates. MIDDLE
     * ignores the date and returns loadingMessage, so the date passed along with MIDDLE has no
     * effect on the label.
     */
    private fun convertDate(date: Date, trackedTimePart: TrackedTimePart): String {
        return when (trackedTimePart) {
            TrackedTimePart.START -> historyTextProvider.formatDate(
                dateFormatter.format2(
                    date
                )
            )
            TrackedTimePart.MIDDLE -> historyTextProvider.loadingMessage
            TrackedTimePart.END -> historyTextProvider.formatRelativeDate(dateFormatter.format2(date))
        }
    }

    /**
     * The length unit is resolved again on every call rather than kept in a field, so each entry
     * uses whatever the resolver returns at build time.
     */
    private fun convertDistance(distance: Float): String {
        val lengthUnit = CountryUnitResolver.resolve(LengthUnit)
        return distanceTextProvider.format(lengthUnit, distance)
    }

    /**
     * The result is true only when rewards are enabled and the record's historyDate is strictly
     * before shownDaysEndTime, compared in milliseconds. A date exactly equal to the end time
     * gives false.
     */
    private fun checkRewardedAvailable(
        record: HistoryRecord,
        historyRewardedSettings: HistoryRewardedSettings
    ): Boolean {
        return historyRewardedSettings.isRewardedEnabled &&
            record.historyDate.toMillis() < historyRewardedSettings.shownDaysEndTime
    }

    /**
     * The thresholds are percentages of maxSpeed. With maxSpeed 120, green 50 and yellow 75,
     * speeds up to 60 are GREEN, those above 60 up to 90 are YELLOW, and those above 90 are RED,
     * with both bounds inclusive. If the yellow percent is not above the green one, YELLOW never
     * occurs.
     */
    private fun getOilStatusColor(
        historyLatLngPath: HistoryItem,
        historySettings: HistorySettings
    ): HistoryDriveModeLocation.LocationColor {
        val safeSpeed: Float =
            historySettings.maxSpeed * historySettings.speedGreenAlertMaxPercents / 100f
        val mediumSpeed: Float =
            historySettings.maxSpeed * historySettings.speedYellowAlertMaxPercent / 100f

        return if (historyLatLngPath.speed <= safeSpeed) {
            HistoryDriveModeLocation.LocationColor.GREEN
        } else {
            if (historyLatLngPath.speed <= mediumSpeed) HistoryDriveModeLocation.LocationColor.YELLOW else HistoryDriveModeLocation.LocationColor.RED
        }
    }


    /**
     * Wraps the day label for diff in a DateSection. The multi-day builders call this with a
     * running day difference and compare its dateText to drop repeated headers.
     */
    fun buildDateHeader(diff: Int, historyDate: Date): DateSection {
        val date = resolveDayLabel(diff, historyDate)
        return DateSection(date)
    }

    /**
     * Splits the trip between items[previousItemIndex] and items[itemIndex] into per-day
     * drive-mode entries. Every entry shares the same full start and end dates, duration, distance
     * and chart. Only the record's third argument, the isFirst flag and the START, MIDDLE or END
     * label change from one day to the next.
     */
    fun buildDistanceSections(
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<HistoryItem>,
        distance: Float,
        historySettings: HistorySettings,
        isFirst: Boolean
    ): Pair<List<belrirel.HistoryItem>, DateSection?> {
        var dayDiff = diff
        // This holds the last header known to be in the list. It starts as the caller's header and
        // is updated each time a header is added.
        var temporaryDayDiffDate = lastRegisteredDateSection

        val data = ArrayList<belrirel.HistoryItem>()
        val currentHistoryItem = items[itemIndex]
        val oldHistoryItem = items[previousItemIndex]
        val earlierDate: Date
        val laterDate: Date

        // Ordering by milliseconds makes the result independent of which index is newer. Equal
        // times take the else branch, which treats the previous item as the earlier one.
        if (currentHistoryItem.date.toMillis() < oldHistoryItem.date.toMillis()) {
            earlierDate = currentHistoryItem.date
            laterDate = oldHistoryItem.date
        } else {
            earlierDate = oldHistoryItem.date
            laterDate = currentHistoryItem.date
        }

        // The day count below uses the truncated dates, so two times on the same truncated day
        // give 0 and take the single-entry branch.
        val earliest = calendarHelper.truncateTime(earlierDate)
        var latest = calendarHelper.truncateTime(laterDate)

        val smallDays = calendarHelper.daysBetween(earliest, latest)
        // iterationDate starts one day before laterDate and steps back once per header, so each
        // header is labelled from the day it introduces.
        var iterationDate = calendarHelper.subtractDay(laterDate)

        // For a same-day trip the method adds one entry with no header and returns the incoming
        // header unchanged.
        if (smallDays == 0) {
            val record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            data.add(
                buildDistanceItems(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    distance,
                    historySettings,
                    record,
                    isFirst,
                    null
                )

            )

            return Pair(data, temporaryDayDiffDate)
        } else {
            // The range spans several days: one entry per day, with a date header whenever the day label changes
            var record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            // The START entry stands for the later day and gets no header of its own here. It
            // carries the caller's isFirst flag and a label built from laterDate.
            val startedSection = buildDistanceItems(
                itemIndex,
                previousItemIndex,
                items,
                earlierDate,
                laterDate,
                distance,
                historySettings,
                record,
                isFirst,
                TrackedTimePart.START.let {
                    convertDate(
                        laterDate,
                        it
                    )
                }
            )
            data.add(
                startedSection
            )

            // Trace for smallDays 3 and diff 5: the START entry comes first. Two loop passes then
            // add headers with day differences 5 and 6, for laterDate minus one and minus two
            // days, each followed by a MIDDLE entry. Last come the END header with difference 7,
            // for laterDate minus three days, and the END entry. When smallDays is 1 the loop is
            // skipped and the END header uses diff itself.
            val betweenDays = smallDays - 1

            for (i in 0 until betweenDays) {
                // latest steps back one truncated day per pass, so each MIDDLE record is built
                // from its own day.
                latest = calendarHelper.subtractDay(latest)
                record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
                val betweenDateSection = buildDateHeader(dayDiff, iterationDate)
                // A header is skipped when its text equals the last one emitted or received, which
                // keeps the same label from appearing twice in a row, even across calls.
                if (temporaryDayDiffDate?.dateText != betweenDateSection.dateText) {
                    data.add(betweenDateSection)
                    temporaryDayDiffDate = betweenDateSection
                }

                data.add(
                    buildDistanceItems(
                        itemIndex,
                        previousItemIndex,
                        items,
                        earlierDate,
                        laterDate,
                        distance,
                        historySettings,
                        record,
                        false,
                        TrackedTimePart.MIDDLE.let {
                            convertDate(
                                earlierDate,
                                it
                            )
                        }
                    )
                )
                // dayDiff and iterationDate advance together, so the next header, or the END
                // header after the loop, describes the next earlier day.
                dayDiff++
                iterationDate = calendarHelper.subtractDay(iterationDate)
            }

            // The END record takes earliest, the truncated earlier day, directly rather than
            // stepping latest back once more.
            record = HistoryRecord(currentHistoryItem.userId, earlierDate, earliest)
            val endedDateSection = buildDateHeader(dayDiff, iterationDate)
            if (temporaryDayDiffDate?.dateText != endedDateSection.dateText) {
                data.add(endedDateSection)
                temporaryDayDiffDate = endedDateSection
            }

            data.add(
                buildDistanceItems(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    distance,
                    historySettings,
                    record,
                    false,
                    TrackedTimePart.END.let { convertDate(earlierDate, it) }
                )
            )

            // The returned header is the last one added here, or the incoming one when every
            // header turned out to be a repeat.
            return Pair(data, temporaryDayDiffDate)
        }
    }

    /**
     * Applies the same day splitting as buildDistanceSections to produce NoData gap entries, which
     * carry only their dates, the duration and the START, MIDDLE or END label.
     */
    fun buildDateSections(
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<HistoryItem>,
    ): Pair<List<belrirel.HistoryItem>, DateSection?> {
        var dayDiff = diff
        var temporaryDayDiffDate = lastRegisteredDateSection

        val data = ArrayList<belrirel.HistoryItem>()
        val currentHistoryItem = items[itemIndex]
        val oldHistoryItem = items[previousItemIndex]
        val earlierDate: Date
        val laterDate: Date

        if (currentHistoryItem.date.toMillis() < oldHistoryItem.date.toMillis()) {
            earlierDate = currentHistoryItem.date
            laterDate = oldHistoryItem.date
        } else {
            earlierDate = oldHistoryItem.date
            laterDate = currentHistoryItem.date
        }

        val earliest = calendarHelper.truncateTime(earlierDate)
        var latest = calendarHelper.truncateTime(laterDate)

        // A result of 0 here means both points fall on the same truncated day and yield a single
        // gap entry.
        val smallDays = calendarHelper.daysBetween(earliest, latest)
        var iterationDate = calendarHelper.subtractDay(laterDate)

        if (smallDays == 0) {
            var record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            data.add(
                buildDateItem(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    null
                )

            )

            return Pair(data, temporaryDayDiffDate)
        } else {
            var record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            val startedSection = buildDateItem(
                itemIndex,
                previousItemIndex,
                items,
                earlierDate,
                laterDate,
                TrackedTimePart.START.let { convertDate(laterDate, it) }
            )
            data.add(
                startedSection
            )

            val betweenDays = smallDays - 1

            // The headers follow the same trace as in buildDistanceSections: the first header uses
            // diff for laterDate minus one day, and each pass moves both the label and the date
            // one day back.
            for (i in 0 until betweenDays) {
                latest = calendarHelper.subtractDay(latest)
                record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
                val betweenDateSection = buildDateHeader(dayDiff, iterationDate)
                if (temporaryDayDiffDate?.dateText != betweenDateSection.dateText) {
                    data.add(betweenDateSection)
                    temporaryDayDiffDate = betweenDateSection
                }

                data.add(
                    buildDateItem(
                        itemIndex,
                        previousItemIndex,
                        items,
                        earlierDate,
                        laterDate,
                        TrackedTimePart.MIDDLE.let { convertDate(laterDate, it) }
                    )
                )
                dayDiff++
                iterationDate = calendarHelper.subtractDay(iterationDate)
            }

            record = HistoryRecord(currentHistoryItem.userId, earlierDate, earliest)
            val endedDateSection = buildDateHeader(dayDiff, iterationDate)
            if (temporaryDayDiffDate?.dateText != endedDateSection.dateText) {
                data.add(endedDateSection)
                temporaryDayDiffDate = endedDateSection
            }

            data.add(
                buildDateItem(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    TrackedTimePart.END.let { convertDate(earlierDate, it) }
                )
            )

            return Pair(data, temporaryDayDiffDate)
        }
    }

    /**
     * Applies the same day splitting to a stay at a place, taking the two items directly rather
     * than by index. isFirst reaches only the START or single entry, and isLast only the END or
     * single entry. Every entry shares place, overriddenItem and the full time range.
     */
    fun buildPlaceSections(
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        item: HistoryItem,
        previous: HistoryItem,
        place: Place?,
        historySettings: HistorySettings,
        isFirst: Boolean = false,
        isLast: Boolean = false,
        overriddenItem: HistoryItem? = null
    ): Pair<List<belrirel.HistoryItem>, DateSection?> {
        var dayDiff = diff
        var temporaryDayDiffDate = lastRegisteredDateSection

        val data = ArrayList<belrirel.HistoryItem>()
        val earlierDate: Date
        val laterDate: Date

        // Equal times take the else branch, which treats previous as the earlier point.
        if (item.date.toMillis() < previous.date.toMillis()) {
            earlierDate = item.date
            laterDate = previous.date
        } else {
            earlierDate = previous.date
            laterDate = item.date
        }

        val earliest = calendarHelper.truncateTime(earlierDate)
        var latest = calendarHelper.truncateTime(laterDate)

        val smallDays = calendarHelper.daysBetween(earliest, latest)
        var iterationDate = calendarHelper.subtractDay(laterDate)

        // For a same-day stay, the single entry gets both isFirst and isLast.
        if (smallDays == 0) {
            var record = HistoryRecord(item.userId, earlierDate, latest)
            data.add(
                buildPlaceItem(
                    item,
                    previous,
                    earlierDate,
                    laterDate,
                    place,
                    record,
                    isFirst,
                    isLast,
                    overriddenItem,
                    null,
                    historySettings.rewardedSettings
                )
            )

            return Pair(data, temporaryDayDiffDate)
        } else {
            var record = HistoryRecord(item.userId, earlierDate, latest)
            val startedSection = buildPlaceItem(
                item,
                previous,
                earlierDate,
                laterDate,
                place,
                record,
                isFirst,
                false,
                overriddenItem,
                TrackedTimePart.START.let { convertDate(laterDate, it) },
                historySettings.rewardedSettings
            )
            data.add(
                startedSection
            )

            val betweenDays = smallDays - 1

            // Each pass adds at most one header and one MIDDLE place entry, with isFirst and
            // isLast forced to false.
            for (i in 0 until betweenDays) {
                latest = calendarHelper.subtractDay(latest)
                record = HistoryRecord(item.userId, earlierDate, latest)
                val betweenDateSection = buildDateHeader(dayDiff, iterationDate)
                if (temporaryDayDiffDate?.dateText != betweenDateSection.dateText) {
                    data.add(betweenDateSection)
                    temporaryDayDiffDate = betweenDateSection
                }

                data.add(
                    buildPlaceItem(
                        item,
                        previous,
                        earlierDate,
                        laterDate,
                        place,
                        record,
                        false,
                        false,
                        overriddenItem,
                        TrackedTimePart.MIDDLE.let { convertDate(earlierDate, it) },
                        historySettings.rewardedSettings
                    )
                )
                dayDiff++
                iterationDate = calendarHelper.subtractDay(iterationDate)
            }

            // The END entry alone keeps the caller's isLast flag.
            record = HistoryRecord(item.userId, earlierDate, earliest)
            val endedDateSection = buildDateHeader(dayDiff, iterationDate)
            if (temporaryDayDiffDate?.dateText != endedDateSection.dateText) {
                data.add(endedDateSection)
                temporaryDayDiffDate = endedDateSection
            }

            data.add(
                buildPlaceItem(
                    item,
                    previous,
                    earlierDate,
                    laterDate,
                    place,
                    record,
                    false,
                    isLast,
                    overriddenItem,
                    TrackedTimePart.END.let { convertDate(earlierDate, it) },
                    historySettings.rewardedSettings
                )
            )

            return Pair(data, temporaryDayDiffDate)
        }
    }

    /**
     * Applies the same day splitting as buildDistanceSections but builds plain Trip entries.
     * isFirst and historySettings come in the opposite order from buildDistanceSections, so
     * positional calls must follow this signature.
     */
    fun buildRewardSections(
        diff: Int,
        lastRegisteredDateSection: DateSection?,
        itemIndex: Int,
        previousItemIndex: Int,
        items: List<HistoryItem>,
        distance: Float,
        isFirst: Boolean,
        historySettings: HistorySettings
    ): Pair<List<belrirel.HistoryItem>, DateSection?> {
        var dayDiff = diff
        var temporaryDayDiffDate = lastRegisteredDateSection

        val data = ArrayList<belrirel.HistoryItem>()
        val currentHistoryItem = items[itemIndex]
        val oldHistoryItem = items[previousItemIndex]
        val earlierDate: Date
        val laterDate: Date

        if (currentHistoryItem.date.toMillis() < oldHistoryItem.date.toMillis()) {
            earlierDate = currentHistoryItem.date
            laterDate = oldHistoryItem.date
        } else {
            earlierDate = oldHistoryItem.date
            laterDate = currentHistoryItem.date
        }

        val earliest = calendarHelper.truncateTime(earlierDate)
        var latest = calendarHelper.truncateTime(laterDate)

        val smallDays = calendarHelper.daysBetween(earliest, latest)
        var iterationDate = calendarHelper.subtractDay(laterDate)

        // For a same-day trip the method adds one entry, no header, and returns the incoming
        // header unchanged.
        if (smallDays == 0) {
            val record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            data.add(
                buildRewardItems(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    distance,
                    record,
                    isFirst,
                    null,
                    historySettings.rewardedSettings
                )

            )

            return Pair(data, temporaryDayDiffDate)
        } else {
            var record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
            val startedSection = buildRewardItems(
                itemIndex,
                previousItemIndex,
                items,
                earlierDate,
                laterDate,
                distance,
                record,
                isFirst,
                TrackedTimePart.START.let {
                    convertDate(
                        laterDate,
                        it
                    )
                },
                historySettings.rewardedSettings
            )
            data.add(
                startedSection
            )

            val betweenDays = smallDays - 1

            // The header labels and dates follow the trace in buildDistanceSections: the first
            // header uses diff for laterDate minus one day.
            for (i in 0 until betweenDays) {
                latest = calendarHelper.subtractDay(latest)
                record = HistoryRecord(currentHistoryItem.userId, earlierDate, latest)
                val betweenDateSection = buildDateHeader(dayDiff, iterationDate)
                if (temporaryDayDiffDate?.dateText != betweenDateSection.dateText) {
                    data.add(betweenDateSection)
                    temporaryDayDiffDate = betweenDateSection
                }

                data.add(
                    buildRewardItems(
                        itemIndex,
                        previousItemIndex,
                        items,
                        earlierDate,
                        laterDate,
                        distance,
                        record,
                        false,
                        TrackedTimePart.MIDDLE.let {
                            convertDate(
                                earlierDate,
                                it
                            )
                        },
                        historySettings.rewardedSettings
                    )
                )
                dayDiff++
                iterationDate = calendarHelper.subtractDay(iterationDate)
            }

            // The END record is built from earliest, the truncated earlier day.
            record = HistoryRecord(currentHistoryItem.userId, earlierDate, earliest)
            val endedDateSection = buildDateHeader(dayDiff, iterationDate)
            if (temporaryDayDiffDate?.dateText != endedDateSection.dateText) {
                data.add(endedDateSection)
                temporaryDayDiffDate = endedDateSection
            }

            data.add(
                buildRewardItems(
                    itemIndex,
                    previousItemIndex,
                    items,
                    earlierDate,
                    laterDate,
                    distance,
                    record,
                    false,
                    TrackedTimePart.END.let { convertDate(earlierDate, it) },
                    historySettings.rewardedSettings
                )
            )

            return Pair(data, temporaryDayDiffDate)
        }
    }

    /**
     * Marks which part of a multi-day span an entry stands for. convertDate turns the value into
     * the label stored on the entry, and single-day entries get a null label instead.
     */
    private enum class TrackedTimePart {
        START,
        MIDDLE,
        END
    }

}
