package app.dashboard;

import app.common.NetworkSyncAction;
import app.groups.GetActiveGroupId;
import app.network.ReactionApi;

import k70.c_2;
import l70.a_2;

/**
 * Yields a new AddReaction on each get(), combining a network sync action, the reaction API and
 * the active group id lookup.
 */
public final class AddReactionFactory implements c_2<AddReaction> {
    private final a_2<NetworkSyncAction> firstProvider;
    private final a_2<ReactionApi> secondProvider;
    private final a_2<GetActiveGroupId> thirdProvider;

    public AddReactionFactory(a_2<NetworkSyncAction> firstProvider, a_2<ReactionApi> secondProvider, a_2<GetActiveGroupId> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static AddReactionFactory create(a_2<NetworkSyncAction> firstProvider, a_2<ReactionApi> secondProvider, a_2<GetActiveGroupId> thirdProvider) {
        return new AddReactionFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Argument order must match the AddReaction constructor, and create must keep the same
     * provider order.
     */
    public static AddReaction newInstance(NetworkSyncAction networkSyncAction, ReactionApi reactionApi, GetActiveGroupId getActiveGroupId) {
        return new AddReaction(networkSyncAction, reactionApi, getActiveGroupId);
    }

    @Override
    public AddReaction get() {
        // Providers are asked left to right. If one throws, the later ones are never queried.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
