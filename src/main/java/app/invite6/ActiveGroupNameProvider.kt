/*
 * Resolves the active group id, then fetches from the invite lookup by that id in one Single,
 * which fails if either step fails.
 */
package app.invite6

import app.groups.GetActiveGroupId
import invites.InviteLookup
import io.reactivex.Single

class ActiveGroupNameProvider(private val getActiveGroupIdUseCase: GetActiveGroupId,
                              private val repository: InviteLookup
) : () -> Single<String> {

    override fun invoke(): Single<String> {
        return getActiveGroupIdUseCase().flatMap { groupId -> repository.fetchByGroupId(groupId) }
    }
}
