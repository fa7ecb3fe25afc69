package app.network

import io.reactivex.Completable

/**
 * A simple API to send reactions.
 */
interface ReactionApi {

    /**
     * Sends the reaction to a reactee.
     */
    fun sendReaction(
        reactionText: String,
        groupId: String,
        userId: String
    ): Completable
}
