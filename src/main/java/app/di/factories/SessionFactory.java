package app.di.factories;

import app.groups.data.GroupRepository;

import app.invite8.InviteService;

import app.profile.data.UserProfileRepository;

import k70.c_2;

import l70.a_2;

/**
 * Creates a new InviteResolver per get(). configProvider holds InviteService, clientProvider holds
 * UserProfileRepository and settingsProvider holds GroupRepository, so the names do not follow the
 * types.
 */
public final class SessionFactory implements c_2<InviteResolver> {

    private final a_2<InviteService> configProvider;
    private final a_2<UserProfileRepository> clientProvider;
    private final a_2<GroupRepository> settingsProvider;

    public SessionFactory(a_2<InviteService> configProvider,
                          a_2<UserProfileRepository> clientProvider,
                          a_2<GroupRepository> settingsProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(a_2<InviteService> configProvider,
                                         a_2<UserProfileRepository> clientProvider,
                                         a_2<GroupRepository> settingsProvider) {
        return new SessionFactory(configProvider, clientProvider, settingsProvider);
    }

    public static InviteResolver provide(InviteService inviteService,
                                          UserProfileRepository userProfileRepository,
                                          GroupRepository groupRepository) {
        return new InviteResolver(inviteService, userProfileRepository, groupRepository);
    }

    @Override
    public InviteResolver get() {
        // Arguments go in provide's order: invite service, profile repository, group repository.
        // All three providers are queried on each call.
        return provide(configProvider.get(), clientProvider.get(), settingsProvider.get());
    }
}
