package app.location2

import app.db.entity.GroupLocationHistoryEntity

/**
 * An empty stored list counts as a miss, so getGroups fetches remotely.
 */
internal object NonEmptyListPredicate : (List<GroupLocationHistoryEntity>) -> Boolean {
    override fun invoke(list: List<GroupLocationHistoryEntity>): Boolean = list.isNotEmpty()
}
