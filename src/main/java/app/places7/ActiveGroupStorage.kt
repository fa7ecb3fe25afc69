package app.places7

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Stores and reads the currently active group identifier.
 */
interface ActiveGroupStorage {
    fun setActiveGroup(groupId: String): Completable

    /**
     * A Single emits one value per subscription; later changes are not pushed.
     */
    fun observeActiveGroupId(): Single<String>
}
