/*
 * Builds InviteViewModel from an ActiveGroupNameProvider and a NetworkSyncAction by delegating to
 * InviteFlowModule.INSTANCE.provideGenerateInviteCodeUseCase.
 */
package app.di7;

import app.common.NetworkSyncAction;
import app.invite6.ActiveGroupNameProvider;
import invite4.InviteViewModel;

public final class InviteViewModelFactory implements dagger.internal.Factory<InviteViewModel> {
    private final javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider;

    private final javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider;

    public InviteViewModelFactory(javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider) {
        this.activeGroupNameProvider = activeGroupNameProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
    }

    @Override
    public InviteViewModel get() {
        // Resolves both providers on each call, so every get goes back to the module.
        // AppComponents wraps this factory in DoubleCheck so that the call runs once per
        // component.
        return provideInviteViewModel(activeGroupNameProvider.get(), networkSyncActionProvider.get());
    }

    /**
     * create only stores the two providers; nothing is resolved until get is called.
     */
    public static InviteViewModelFactory create(javax.inject.Provider<ActiveGroupNameProvider> activeGroupNameProvider,
            javax.inject.Provider<NetworkSyncAction> networkSyncActionProvider) {
        return new InviteViewModelFactory(activeGroupNameProvider, networkSyncActionProvider);
    }

    public static InviteViewModel provideInviteViewModel(ActiveGroupNameProvider activeGroupNameProvider,
            NetworkSyncAction networkSyncAction) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteFlowModule.INSTANCE.provideGenerateInviteCodeUseCase(activeGroupNameProvider, networkSyncAction));
    }
}
