package app.location2

import app.db.entity.GroupLocationHistoryEntity
import app.db.entity.toDomain
import app.belrirel.GroupLocationHistory

/**
 * Converts stored entities to domain objects and keeps the list order.
 */
internal object RemoteGroupMapper : (List<GroupLocationHistoryEntity>) -> List<GroupLocationHistory> {
    override fun invoke(list: List<GroupLocationHistoryEntity>): List<GroupLocationHistory> {
        return list.map { it.toDomain() }
    }
}
