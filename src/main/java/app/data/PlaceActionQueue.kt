/*
 * Abstract queue of place actions keyed by action, place id and timestamp. Inserts are skipped for
 * a key that already exists unless the stored row is retryable, and the replace path always
 * deletes and reinserts.
 */
package app.data

import app.db.entity.GeofencingDebugEntity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class PlaceActionQueue {
    abstract fun observeItems(): Flowable<List<GeofencingDebugEntity>>

    abstract fun insertRow(item: GeofencingDebugEntity): Long

    abstract fun findItem(action: String, placeId: String, timestamp: Long): GeofencingDebugEntity?

    abstract fun deleteItem(item: GeofencingDebugEntity)

    fun insertItemAsync(item: GeofencingDebugEntity): Single<Long> {
        return Single.fromCallable { insertItemIfNeeded(item) }
    }

    /**
     * Returns the new row id from insertRow, or -1 when nothing was written.
     */
    open fun insertItemIfNeeded(item: GeofencingDebugEntity): Long {
        val dbItem = findItem(item.action, item.placeId, item.timestamp)

        if (dbItem == null) {
            return insertRow(item)
        }

        // A matching row in FAILED or PENDING state is removed and written again, so a retried
        // action takes its place.
        if (dbItem.isRetryable) {
            deleteItem(item)
            return insertRow(item)
        }

        return -1
    }

    fun replaceItemAsync(item: GeofencingDebugEntity): Completable {
        return Completable.fromAction { replaceItem(item) }
    }

    open fun replaceItem(item: GeofencingDebugEntity) {
        deleteItem(item)
        insertRow(item)
    }

    /**
     * Only these two exact status strings count as retryable; any other status makes
     * insertItemIfNeeded return -1.
     */
    private val GeofencingDebugEntity.isRetryable: Boolean
        get() = status == "FAILED" || status == "PENDING"
}
