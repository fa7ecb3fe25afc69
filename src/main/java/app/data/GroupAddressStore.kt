/*
 * Abstract storage for a user's address history within a group, with subclasses supplying the
 * queries, clearing and inserts. Its one concrete method pairs geocode parts with address names by
 * index and writes each pair as a time range through saveAddressRange.
 */
package app.data

import app.db.entity.HistoryItemEntity
import app.belrirel.GeocodePart
import app.time.toMillis
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class GroupAddressStore {
    abstract fun getAddressesInRange(
        userId: String, groupId: String, from: Long, to: Long
    ): Single<List<HistoryItemEntity>>

    abstract fun observeLatestAddresses(userId: String, groupId: String): Maybe<HistoryItemEntity>

    abstract fun observeAddresses(userId: String, groupId: String): Maybe<HistoryItemEntity>

    abstract fun clearAllAddresses(): Completable

    abstract fun clearGroupAddresses(groupId: String): Completable

    abstract fun saveAddressRange(userId: String, groupId: String, from: Long, to: Long, name: String)

    abstract fun insertAddresses(list: List<HistoryItemEntity>): Completable

    open fun saveGeocodedAddresses(userId: String, groupId: String, geocodeParts: List<GeocodePart>, addresses: List<String>) {
        geocodeParts.forEachIndexed { i, part ->
            val name = addresses.getOrNull(i) ?: return@forEachIndexed

            val start = part.dateStart.toMillis()
            val end = part.dateEnd.toMillis()

            // Orders the two timestamps so the saved start is never after the end; for example, a
            // start of 5000 and an end of 2000 saves the range 2000 to 5000.
            val actualStart = if (start < end) start else end
            val actualEnd = if (end > start) end else start

            saveAddressRange(userId, groupId, actualStart, actualEnd, name)
        }
    }
}
