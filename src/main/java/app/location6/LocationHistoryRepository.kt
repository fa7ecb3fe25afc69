/*
 * Contract for per-user, per-group location history: bulk insert, deletion by group or of
 * everything, latest-entry and date-range queries, and storing geocoded results.
 */
package app.location6

import app.db.entity.HistoryItemEntity
import app.belrirel.GeocodePart
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

interface LocationHistoryRepository {

    fun deleteByGroup(groupId: String): Completable

    fun clearAll(): Completable

    fun insertAll(list: List<HistoryItemEntity>): Completable

    fun getLatestLocation(userId: String, groupId: String
    ): Maybe<HistoryItemEntity>

    /**
     * Returns items for one user and group between the two dates; the implementation passes the
     * dates as epoch milliseconds.
     */
    fun getHistoryBetween(
        userId: String,
        groupId: String,
        from: Date,
        to: Date
    ): Single<List<HistoryItemEntity>>

    fun getLatestLocationOrNull(userId: String, groupId: String
    ): Maybe<HistoryItemEntity>

    fun saveGeocodedHistory(
        userId: String,
        groupId: String,
        geocodeParts: List<GeocodePart>,
        addresses: List<String>
    ): Completable
}
