package app.di.factories;

import app.groups.data.GroupRepository;

import app.invite8.InviteService;

import k70.c_2;

import l70.a_2;

/**
 * Produces a new SendInviteUseCase per get(). Field names do not follow the held types:
 * serviceProvider holds GroupRepository, configProvider holds InviteService, stateProvider holds
 * InviteSender and handlerProvider holds LinkHelper.
 */
public final class ScreenStateFactory implements c_2<SendInviteUseCase> {

    private final a_2<GroupRepository> serviceProvider;
    private final a_2<InviteService> configProvider;
    private final a_2<InviteSender> stateProvider;
    private final a_2<LinkHelper> handlerProvider;

    public ScreenStateFactory(a_2<GroupRepository> serviceProvider, a_2<InviteService> configProvider,
                              a_2<InviteSender> stateProvider, a_2<LinkHelper> handlerProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.handlerProvider = handlerProvider;
    }

    public static ScreenStateFactory create(a_2<GroupRepository> serviceProvider, a_2<InviteService> configProvider,
                                            a_2<InviteSender> stateProvider, a_2<LinkHelper> handlerProvider) {
        return new ScreenStateFactory(serviceProvider, configProvider, stateProvider, handlerProvider);
    }

    public static SendInviteUseCase provide(GroupRepository groupRepository, InviteService inviteService,
                                            InviteSender inviteSender, LinkHelper linkHelper) {
        return new SendInviteUseCase(groupRepository, inviteService, inviteSender, linkHelper);
    }

    @Override
    public SendInviteUseCase get() {
        // Argument order must match provide's signature: repository, invite service, sender, link
        // helper.
        return provide(serviceProvider.get(), configProvider.get(),
                stateProvider.get(), handlerProvider.get());
    }
}
