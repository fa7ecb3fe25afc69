/*
 * Dagger factory that builds an InviteLinkRepository for a Context through
 * InviteModule.provideInviteLinkInfoLocalDataSource. SettingsFactory takes this type as its input.
 * get() resolves the Context and delegates to the static provide.
 */
package app.di.module;

import android.content.Context;
import invite.InviteLinkRepository;

public final class PreferencesFactory
implements dagger.internal.Factory<InviteLinkRepository> {
    private final javax.inject.Provider<Context> delegate;

    public PreferencesFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static PreferencesFactory create(javax.inject.Provider<Context> delegate) {
        return new PreferencesFactory(delegate);
    }

    public static InviteLinkRepository provide(Context context) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InviteModule.INSTANCE.provideInviteLinkInfoLocalDataSource(context));
    }

    @Override
    public InviteLinkRepository get() {
        return PreferencesFactory.provide(this.delegate.get());
    }
}
