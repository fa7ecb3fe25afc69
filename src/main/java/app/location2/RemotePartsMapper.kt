package app.location2

import app.db.entity.GroupLocationHistoryEntity
import app.db.entity.toDomain
import app.belrirel.GroupLocationHistory

/**
 * Applied to every emission of the observed stream and keeps the list order.
 */
internal object RemotePartsMapper : (List<GroupLocationHistoryEntity>) -> List<GroupLocationHistory> {
    override fun invoke(list: List<GroupLocationHistoryEntity>): List<GroupLocationHistory> {
        return list.map { it.toDomain() }
    }
}
