/*
 * Makes an InviteResolver from an InviteService, a UserProfileRepository and a GroupRepository.
 * get() reads the three providers left to right and passes them to provide, which calls the
 * InviteResolver constructor. Each get() therefore gives a new resolver, and nothing is kept
 * between calls.
 */
package app.di.factories;

import app.groups.data.GroupRepository;

import app.invite8.InviteService;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<InviteResolver> {

    private final Provider<InviteService> configProvider;
    /**
     * Supplies UserProfileRepository, the second constructor argument.
     */
    private final Provider<UserProfileRepository> clientProvider;
    /**
     * Supplies GroupRepository, the third constructor argument.
     */
    private final Provider<GroupRepository> settingsProvider;

    public SessionFactory(Provider<InviteService> configProvider,
                          Provider<UserProfileRepository> clientProvider,
                          Provider<GroupRepository> settingsProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(Provider<InviteService> configProvider,
                                         Provider<UserProfileRepository> clientProvider,
                                         Provider<GroupRepository> settingsProvider) {
        return new SessionFactory(configProvider, clientProvider, settingsProvider);
    }

    /**
     * Static, so a caller holding the three instances can build a resolver without providers.
     */
    public static InviteResolver provide(InviteService inviteService,
                                          UserProfileRepository userProfileRepository,
                                          GroupRepository groupRepository) {
        return new InviteResolver(inviteService, userProfileRepository, groupRepository);
    }

    @Override
    public InviteResolver get() {
        return provide(configProvider.get(), clientProvider.get(), settingsProvider.get());
    }
}
