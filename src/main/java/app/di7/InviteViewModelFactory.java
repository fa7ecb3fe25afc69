package app.di7;

import app.common.NetworkSyncAction;
import app.invite6.ActiveGroupNameProvider;
import invite4.InviteViewModel;

/**
 * Resolves both inputs on every get() call, so each call sees whatever the two providers return at
 * that moment. The static provideInviteViewModel does the same work for callers that already hold
 * both values.
 */
public final class InviteViewModelFactory implements k70.c_2<InviteViewModel> {
    private final l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider;

    private final l70.a_2<NetworkSyncAction> networkSyncActionProvider;

    public InviteViewModelFactory(l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider) {
        this.activeGroupNameProvider = activeGroupNameProvider;
        this.networkSyncActionProvider = networkSyncActionProvider;
    }

    @Override
    public InviteViewModel get() {
        return provideInviteViewModel(activeGroupNameProvider.get(), networkSyncActionProvider.get());
    }

    /**
     * Equivalent to the constructor; each call returns a new factory.
     */
    public static InviteViewModelFactory create(l70.a_2<ActiveGroupNameProvider> activeGroupNameProvider,
            l70.a_2<NetworkSyncAction> networkSyncActionProvider) {
        return new InviteViewModelFactory(activeGroupNameProvider, networkSyncActionProvider);
    }

    public static InviteViewModel provideInviteViewModel(ActiveGroupNameProvider activeGroupNameProvider,
            NetworkSyncAction networkSyncAction) {
        return k70.f_2.e(InviteFlowModule.INSTANCE.provideGenerateInviteCodeUseCase(activeGroupNameProvider, networkSyncAction));
    }
}
