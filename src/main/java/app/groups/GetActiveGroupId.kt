/*
 * Reduces the group from GetActiveGroup to its id; it fails whenever that lookup fails.
 */
package app.groups

import app.groups.model.Group
import io.reactivex.Single

class GetActiveGroupId(
    private val getActiveGroup: GetActiveGroup
) : () -> Single<String> {

    override fun invoke(): Single<String> =
        getActiveGroup().map(Group::id)
}
