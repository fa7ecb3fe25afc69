/*
 * Loads all groups and emits the first one whose isDefault flag is set.
 */
package app.groups

import app.groups.data.GroupRepository
import app.groups.model.Group
import io.reactivex.Single

class FindActiveGroup(
    private val groupsRepository: GroupRepository
) : () -> Single<Group> {

    override fun invoke(): Single<Group> =
        groupsRepository
            .getGroups()
            .map { groups ->
                groups.find {
                    // If no group is marked default, the !! throws inside map and the Single
                    // fails.
                    it.isDefault
                }!!
            }
}
