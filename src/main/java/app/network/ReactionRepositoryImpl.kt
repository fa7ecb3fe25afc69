/*
 * Wraps a reaction in a ReactionRequest and sends it through the location ReactionApi.
 */
package app.network

import app.geocoding.ReactionRequest
import io.reactivex.Completable
import location.api.ReactionApi as LocationReactionApi

class ReactionRepositoryImpl(private val reactionApiService: LocationReactionApi) : ReactionApi{

    override fun sendReaction(reactionText: String, groupId: String, userId: String): Completable {
        // The request takes group id, reaction text and user id in this order, which differs from
        // this method's parameter order.
        return reactionApiService.sendReaction(ReactionRequest(groupId, reactionText, userId))
    }
}
