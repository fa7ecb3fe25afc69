/*
 * Serves a group member's location history by combining locally stored entries with entries
 * fetched through GroupLocationApi, and caches what it fetches. getHistory reads two boundary
 * dates from local storage, picks which sub-ranges of the requested window to read locally and
 * which to fetch remotely, and zips the results in a fixed order. Each remote fetch writes its
 * items through localSource.insertAll before mapping them, and turns any failure into an empty
 * list. The private function objects convert entities and responses into HistoryItem and join
 * zipped lists.
 */
package app.location2

import app.db.entity.HistoryItemEntity
import app.db.entity.toDomain
import app.belrirel.GeocodePart
import app.belrirel.HistoryItem
import app.geocoding.HistoryItemResponse
import app.geocoding.toGroupLocationUpdate
import app.geocoding.toLocationPoint
import app.location6.LocationHistoryRepository
import app.network.GroupLocationApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import java.util.Date

class HistoryRepository(
    private val remoteSource: GroupLocationApi,
    private val localSource: LocationHistoryRepository,
) {

    /**
     * Emits the timestamp of the item from getLatestLocationOrNull, or the passed date when that
     * source completes empty, so with no local data localStart equals historyFrom.
     */
    private fun getLocalFirstDate(userId: String, groupId: String, date: Date): Single<Date> =
        localSource.getLatestLocationOrNull(userId, groupId)
            .map(LocalItemStartDate)
            .toSingle(date)

    /**
     * Same conversion, from getLatestLocation; an empty result yields the passed date, making
     * localEnd equal historyTo.
     */
    private fun getLocalLastDate(userId: String, groupId: String, date: Date): Single<Date> =
        localSource.getLatestLocation(userId, groupId)
            .map(LocalItemEndDate)
            .toSingle(date)

    private fun fetchHistoryExcludingOld(
        userId: String,
        groupId: String,
        historyFrom: Date,
        historyTo: Date,
        remoteTo: Date,
        oldDate: Date,
    ): Single<List<HistoryItem>> {
        // The local part runs from oldDate to historyTo, and the remote part from historyFrom to
        // remoteTo, which getHistory sets one millisecond before oldDate.
        val localHistory = getLocalHistory(userId, groupId, oldDate, historyTo)
        val remoteHistory = fetchRemoteHistory(userId, groupId, historyFrom, remoteTo)

        // Local items come first, then remote ones, in zip order, with no sorting or
        // deduplication.
        return Singles.zip(localHistory, remoteHistory)
            .map(PairListMerge)
    }

    private fun fetchHistoryWithFreshRange(
        userId: String,
        groupId: String,
        remoteFrom: Date,
        historyTo: Date,
        historyFrom: Date,
        freshDate: Date,
    ): Single<List<HistoryItem>> {
        // The remote part covers remoteFrom (localStart + 1 ms) to historyTo, and the local part
        // covers historyFrom to freshDate; remote items come first in the result.
        val remoteHistory = fetchRemoteHistory(userId, groupId, remoteFrom, historyTo)
        val localHistory = getLocalHistory(userId, groupId, historyFrom, freshDate)

        return Singles.zip(remoteHistory, localHistory)
            .map(PairListConcat)
    }

    /**
     * Zips remote remoteFrom..historyTo, then local oldDate..freshDate, then remote
     * historyFrom..remoteTo, and concatenates them in that order; each remote call caches its own
     * items and falls back to an empty list on its own.
     */
    private fun fetchMergedHistory(
        userId: String,
        groupId: String,
        remoteFrom: Date,
        historyTo: Date,
        historyFrom: Date,
        remoteTo: Date,
        freshDate: Date,
        oldDate: Date,
    ): Single<List<HistoryItem>> = Singles.zip(
        fetchRemoteHistory(userId, groupId, remoteFrom, historyTo),
        getLocalHistory(userId, groupId, oldDate, freshDate),
        fetchRemoteHistory(userId, groupId, historyFrom, remoteTo)
    ).map(TripleListMerger)

    /**
     * The local latest entry is subscribed to only if the remote call errors. The remote call
     * takes only userId, so groupId affects just the fallback, and a remote result is not cached
     * here.
     */
    fun getGroup(userId: String, groupId: String): Maybe<HistoryItem> =
        remoteSource.getLastLocation(userId).toMaybe()
            .map(RemoteItemToDomain)
            .onErrorResumeNext(
                localSource.getLatestLocationOrNull(userId, groupId).map(LocalItemToDomain)
            )

    fun saveGeocodeParts(
        userId: String,
        groupId: String,
        geocodeParts: List<GeocodePart>,
        addresses: List<String>,
    ): Completable = localSource.saveGeocodedHistory(userId, groupId, geocodeParts, addresses)

    fun clearGroup(groupId: String): Completable = localSource.deleteByGroup(groupId)

    fun clearAllGroups(): Completable = localSource.clearAll()

    /**
     * Reads only local storage, with no remote fallback; getHistory also uses it for sub-ranges.
     */
    fun getLocalHistory(
        userId: String,
        groupId: String,
        historyFrom: Date,
        historyTo: Date,
    ): Single<List<HistoryItem>> = localSource.getHistoryBetween(userId, groupId, historyFrom, historyTo)
        .map(LocalToDomainMapper)

    /**
     * Both local dates are read and paired before any history is loaded; remoteFrom and remoteTo
     * sit one millisecond after localStart and before localEnd.
     */
    fun getHistory(
        userId: String,
        groupId: String,
        historyFrom: Date,
        historyTo: Date,
    ): Single<List<HistoryItem>> =
        Single.zip(getLocalFirstDate(userId, groupId, historyFrom),
            getLocalLastDate(userId, groupId, historyTo),
            DateRangeZipper
        ).flatMap { (localStart, localEnd) ->
            val remoteFrom = Date(localStart.time + 1)
            val remoteTo = Date(localEnd.time - 1)

            // Cases are tested top to bottom, and any combination none of them matches reads the
            // whole window locally.
            when {
                // Catches empty local storage, because the defaults make localStart equal
                // historyFrom; for example, window 100..200 with no local data fetches 100..200
                // remotely. It also wins whenever localEnd reaches historyTo.
                localStart <= historyFrom || localEnd >= historyTo -> fetchRemoteHistory(
                    userId,
                    groupId,
                    historyFrom,
                    historyTo
                )
                // Example: window 100..200, localStart 150, localEnd 90 gives remote 151..200,
                // then local 100..150.
                localStart > historyFrom && localStart < historyTo && localEnd < historyTo && localEnd <= historyFrom -> fetchHistoryWithFreshRange(
                    userId,
                    groupId,
                    remoteFrom,
                    historyTo,
                    historyFrom,
                    localStart
                )
                // Example: window 100..200, localStart 250, localEnd 140 gives local 140..200,
                // then remote 100..139.
                localStart > historyFrom && localStart >= historyTo && localEnd < historyTo && localEnd > historyFrom -> fetchHistoryExcludingOld(
                    userId,
                    groupId,
                    historyFrom,
                    historyTo,
                    remoteTo,
                    localEnd
                )
                // Example: window 100..200, localStart 150, localEnd 120 gives remote 151..200,
                // local 120..150, then remote 100..119.
                localStart > historyFrom && localStart < historyTo && localEnd < historyTo && localEnd > historyFrom -> fetchMergedHistory(
                    userId,
                    groupId,
                    remoteFrom,
                    historyTo,
                    historyFrom,
                    remoteTo,
                    localStart,
                    localEnd
                )
                else -> getLocalHistory(userId, groupId, historyFrom, historyTo)
            }
        }

    /**
     * Fetched items are inserted locally, tagged with groupId, before being emitted. An error from
     * either the request or the insert replaces the whole result with an empty list, so a failure
     * looks the same as no data.
     */
    private fun fetchRemoteHistory(
        userId: String,
        groupId: String,
        historyFrom: Date,
        historyTo: Date,
    ): Single<List<HistoryItem>> = remoteSource.getLocationHistory(userId, groupId, historyFrom, historyTo)
        .flatMap { items ->
            localSource.insertAll(items.map { it.toGroupLocationUpdate(groupId) })
                .toSingleDefault(items)
        }
        .map(RemoteToDomainMapper)
        .onErrorReturnItem(emptyList())

    private object LocalToDomainMapper : (
        List<HistoryItemEntity>
    ) -> List<HistoryItem> {
        override fun invoke(p1: List<app.db.entity.HistoryItemEntity>): List<app.belrirel.HistoryItem> {
            return p1.map { it.toDomain() }
        }
    }

    private object RemoteToDomainMapper : (
        List<HistoryItemResponse>
    ) -> List<HistoryItem> {
        override fun invoke(response: List<HistoryItemResponse>): List<HistoryItem> =
            response.map { it.toLocationPoint() }
    }

    private object RemoteItemToDomain : (
        HistoryItemResponse
    ) -> HistoryItem {
        override fun invoke(response: HistoryItemResponse): HistoryItem = response.toLocationPoint()
    }

    private object LocalItemToDomain : (
        HistoryItemEntity
    ) -> HistoryItem {
        override fun invoke(p1: HistoryItemEntity): HistoryItem {
            return p1.toDomain()
        }
    }

    /**
     * Treats timestamp as epoch milliseconds, as Date(Long) does; it does the same thing as
     * LocalItemEndDate.
     */
    private object LocalItemStartDate : (
        HistoryItemEntity
    ) -> Date {
        override fun invoke(item: HistoryItemEntity): Date = Date(item.timestamp)
    }

    /**
     * Plain concatenation, identical to PairListMerge, with order set by the zip arguments.
     */
    private object PairListConcat : (
        Pair<List<HistoryItem>, List<HistoryItem>>
    ) -> List<HistoryItem> {
        override fun invoke(pair: Pair<List<HistoryItem>, List<HistoryItem>>): List<HistoryItem> {
            return pair.first + pair.second
        }
    }

    private object PairListMerge : (
        Pair<List<HistoryItem>, List<HistoryItem>>
    ) -> List<HistoryItem> {
        override fun invoke(pair: Pair<List<HistoryItem>, List<HistoryItem>>): List<HistoryItem> =
            pair.first + pair.second
    }

    /**
     * Pairs the two dates so that getHistory can destructure them into localStart and localEnd.
     */
    private object DateRangeZipper : BiFunction<Date, Date, Pair<Date, Date>> {
        override fun apply(local: Date, localEnd: Date): Pair<Date, Date> {
            return local to localEnd
        }
    }

    private object TripleListMerger : (
        Triple<List<HistoryItem>, List<HistoryItem>, List<HistoryItem>>
    ) -> List<HistoryItem> {
        override fun invoke(
            triple: Triple<List<HistoryItem>, List<HistoryItem>, List<HistoryItem>>,
        ): List<HistoryItem> = triple.first + triple.second + triple.third
    }

    private object LocalItemEndDate : (
        HistoryItemEntity
    ) -> Date {
        override fun invoke(item: HistoryItemEntity): Date = Date(item.timestamp)
    }
}
