package app.di.module;

import app.contacts.InviteLinkInfoRepository;
import invite.InviteLinkRepository;

/**
 * Supplies InviteLinkInfoRepository from InviteModule, taking its InviteLinkRepository from the
 * delegate.
 */
public final class SettingsFactory
implements k70.c_2<InviteLinkInfoRepository> {
    private final l70.a_2<InviteLinkRepository> delegate;

    public SettingsFactory(l70.a_2<InviteLinkRepository> delegate) {
        this.delegate = delegate;
    }

    public static SettingsFactory create(l70.a_2<InviteLinkRepository> delegate) {
        return new SettingsFactory(delegate);
    }

    public static InviteLinkInfoRepository provide(InviteLinkRepository inviteLinkRepository) {
        return k70.f_2.e(InviteModule.INSTANCE.provideInviteLinkInfoRepository(inviteLinkRepository));
    }

    /**
     * Nothing is cached here; each call reads the delegate and calls the module again.
     */
    @Override
    public InviteLinkInfoRepository get() {
        return SettingsFactory.provide(this.delegate.get());
    }
}
