/*
 * Builds AddReaction objects from three dependencies: a NetworkSyncAction, a ReactionApi and the
 * GetActiveGroupId lookup. The constructor only stores the providers. Each get() call pulls one
 * value from each provider and passes them to newInstance, which calls the AddReaction
 * constructor, so every call returns a new AddReaction.
 */
package app.dashboard;

import app.common.NetworkSyncAction;
import app.groups.GetActiveGroupId;
import app.network.ReactionApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddReactionFactory implements Factory<AddReaction> {
    /**
     * The providers are held unresolved, so nothing is obtained until get() runs. A null provider
     * fails only at that point, with a NullPointerException.
     */
    private final Provider<NetworkSyncAction> firstProvider;
    private final Provider<ReactionApi> secondProvider;
    private final Provider<GetActiveGroupId> thirdProvider;

    public AddReactionFactory(Provider<NetworkSyncAction> firstProvider, Provider<ReactionApi> secondProvider, Provider<GetActiveGroupId> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static AddReactionFactory create(Provider<NetworkSyncAction> firstProvider, Provider<ReactionApi> secondProvider, Provider<GetActiveGroupId> thirdProvider) {
        return new AddReactionFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static AddReaction newInstance(NetworkSyncAction networkSyncAction, ReactionApi reactionApi, GetActiveGroupId getActiveGroupId) {
        return new AddReaction(networkSyncAction, reactionApi, getActiveGroupId);
    }

    @Override
    public AddReaction get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
