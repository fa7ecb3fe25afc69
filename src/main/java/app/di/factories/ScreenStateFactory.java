/*
 * Makes a SendInviteUseCase from a GroupRepository, an InviteService, an InviteSender and a
 * LinkHelper. get() reads the four providers left to right and passes them to provide, which calls
 * the constructor, so each get() returns a new use case.
 */
package app.di.factories;

import app.groups.data.GroupRepository;

import app.invite8.InviteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<SendInviteUseCase> {

    /**
     * Supplies the GroupRepository, which is passed first to the SendInviteUseCase constructor.
     */
    private final Provider<GroupRepository> serviceProvider;
    private final Provider<InviteService> configProvider;
    private final Provider<InviteSender> stateProvider;
    private final Provider<LinkHelper> handlerProvider;

    /**
     * Only stores the four providers; a null one fails at get() with NullPointerException.
     */
    public ScreenStateFactory(Provider<GroupRepository> serviceProvider, Provider<InviteService> configProvider,
                              Provider<InviteSender> stateProvider, Provider<LinkHelper> handlerProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
        this.handlerProvider = handlerProvider;
    }

    public static ScreenStateFactory create(Provider<GroupRepository> serviceProvider, Provider<InviteService> configProvider,
                                            Provider<InviteSender> stateProvider, Provider<LinkHelper> handlerProvider) {
        return new ScreenStateFactory(serviceProvider, configProvider, stateProvider, handlerProvider);
    }

    public static SendInviteUseCase provide(GroupRepository groupRepository, InviteService inviteService,
                                            InviteSender inviteSender, LinkHelper linkHelper) {
        // Argument order follows the SendInviteUseCase constructor: repository, invite service,
        // sender, then link helper.
        return new SendInviteUseCase(groupRepository, inviteService, inviteSender, linkHelper);
    }

    @Override
    public SendInviteUseCase get() {
        return provide(serviceProvider.get(), configProvider.get(),
                stateProvider.get(), handlerProvider.get());
    }
}
