package app.di.module;

import android.content.Context;
import invite.InviteLinkRepository;

/**
 * Supplies InviteLinkRepository from InviteModule, built from the Context the delegate returns.
 */
public final class PreferencesFactory
implements k70.c_2<InviteLinkRepository> {
    private final l70.a_2<Context> delegate;

    public PreferencesFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static PreferencesFactory create(l70.a_2<Context> delegate) {
        return new PreferencesFactory(delegate);
    }

    public static InviteLinkRepository provide(Context context) {
        return k70.f_2.e(InviteModule.INSTANCE.provideInviteLinkInfoLocalDataSource(context));
    }

    /**
     * No caching here: every call fetches the Context and calls the module anew.
     */
    @Override
    public InviteLinkRepository get() {
        return PreferencesFactory.provide(this.delegate.get());
    }
}
