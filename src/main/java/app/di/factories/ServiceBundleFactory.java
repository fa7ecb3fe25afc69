package app.di.factories;

import app.groups.GetActiveGroup;

import app.invite8.InviteService;

import k70.c_2;

import l70.a_2;

/**
 * Produces a new InviteLinkUseCase on every get(). configProvider supplies InviteService,
 * handlerProvider supplies LinkHelper and settingsProvider supplies GetActiveGroup.
 */
public final class ServiceBundleFactory implements c_2<InviteLinkUseCase> {

    private final a_2<InviteService> configProvider;
    private final a_2<LinkHelper> handlerProvider;
    private final a_2<GetActiveGroup> settingsProvider;

    public ServiceBundleFactory(a_2<InviteService> configProvider, a_2<LinkHelper> handlerProvider,
                                 a_2<GetActiveGroup> settingsProvider) {
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ServiceBundleFactory create(a_2<InviteService> configProvider, a_2<LinkHelper> handlerProvider,
                                               a_2<GetActiveGroup> settingsProvider) {
        return new ServiceBundleFactory(configProvider, handlerProvider, settingsProvider);
    }

    public static InviteLinkUseCase provide(InviteService inviteService, LinkHelper linkHelper,
                                             GetActiveGroup getActiveGroup) {
        return new InviteLinkUseCase(inviteService, linkHelper, getActiveGroup);
    }

    @Override
    public InviteLinkUseCase get() {
        // Order follows provide: service, link helper, active-group lookup. Each provider is asked
        // once per call.
        return provide(configProvider.get(), handlerProvider.get(), settingsProvider.get());
    }
}
