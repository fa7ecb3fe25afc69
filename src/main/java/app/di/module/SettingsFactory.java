/*
 * Dagger factory that builds an InviteLinkInfoRepository from an InviteLinkRepository through
 * InviteModule.provideInviteLinkInfoRepository. The input is the type PreferencesFactory builds,
 * and the output is one of ViewModelFactory's inputs. get() resolves the input and delegates to
 * the static provide.
 */
package app.di.module;

import app.contacts.InviteLinkInfoRepository;
import invite.InviteLinkRepository;

public final class SettingsFactory
implements dagger.internal.Factory<InviteLinkInfoRepository> {
    private final javax.inject.Provider<InviteLinkRepository> delegate;

    public SettingsFactory(javax.inject.Provider<InviteLinkRepository> delegate) {
        this.delegate = delegate;
    }

    public static SettingsFactory create(javax.inject.Provider<InviteLinkRepository> delegate) {
        return new SettingsFactory(delegate);
    }

    public static InviteLinkInfoRepository provide(InviteLinkRepository inviteLinkRepository) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteLinkInfoRepository(inviteLinkRepository));
    }

    @Override
    public InviteLinkInfoRepository get() {
        return SettingsFactory.provide(this.delegate.get());
    }
}
