/*
 * Sends a user's reaction to the active group. The network sync Completable must finish first;
 * only then is the active group id resolved and sendReaction called, and an error in any step
 * fails the returned Completable.
 */
package app.dashboard

import app.common.NetworkSyncAction
import app.groups.GetActiveGroupId
import app.network.ReactionApi
import io.reactivex.Completable

class AddReaction(
    private val ensureNetworkConnection: NetworkSyncAction,
    private val reactionRemoteDataSource: ReactionApi,
    private val getActiveGroupId: GetActiveGroupId
) : (String, String) -> Completable {
    override fun invoke(userId: String, reactionText: String) =
        ensureNetworkConnection().andThen(
            getActiveGroupId().flatMapCompletable { groupId ->
                reactionRemoteDataSource.sendReaction(
                    reactionText = reactionText,
                    groupId = groupId,
                    userId = userId
                )
            }
        )
}
