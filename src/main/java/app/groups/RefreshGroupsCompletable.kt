/*
 * Runs getGroupsWithPlaces and discards its value, so callers learn only whether the fetch
 * completed or failed.
 */
package app.groups

import app.groups.data.GroupRepository
import io.reactivex.Completable

class RefreshGroupsCompletable(
    private val groupsRepository: GroupRepository
) : () -> Completable {

    override fun invoke(): Completable =
        groupsRepository
            .getGroupsWithPlaces()
            .ignoreElement()
}
