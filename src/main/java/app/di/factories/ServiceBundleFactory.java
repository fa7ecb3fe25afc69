/*
 * Makes an InviteLinkUseCase from an InviteService, a LinkHelper and a GetActiveGroup. get() reads
 * the three providers in that order, and provide calls the constructor, so every get() yields a
 * new use case with no caching.
 */
package app.di.factories;

import app.groups.GetActiveGroup;

import app.invite8.InviteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory<InviteLinkUseCase> {

    private final Provider<InviteService> configProvider;
    private final Provider<LinkHelper> handlerProvider;
    /**
     * Supplies GetActiveGroup, the third constructor argument.
     */
    private final Provider<GetActiveGroup> settingsProvider;

    public ServiceBundleFactory(Provider<InviteService> configProvider, Provider<LinkHelper> handlerProvider,
                                 Provider<GetActiveGroup> settingsProvider) {
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceBundleFactory create(Provider<InviteService> configProvider, Provider<LinkHelper> handlerProvider,
                                               Provider<GetActiveGroup> settingsProvider) {
        return new ServiceBundleFactory(configProvider, handlerProvider, settingsProvider);
    }

    public static InviteLinkUseCase provide(InviteService inviteService, LinkHelper linkHelper,
                                             GetActiveGroup getActiveGroup) {
        // No null check is needed on the result, because a constructor call cannot return null.
        return new InviteLinkUseCase(inviteService, linkHelper, getActiveGroup);
    }

    @Override
    public InviteLinkUseCase get() {
        return provide(configProvider.get(), handlerProvider.get(), settingsProvider.get());
    }
}
