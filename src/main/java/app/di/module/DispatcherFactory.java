/*
 * Dagger factory that builds a SettingsRepository for a Context through
 * DataModule.providePremiumLocalDataSource. get() resolves the Context and forwards it to the
 * static provide, which throws NullPointerException on null.
 */
package app.di.module;

import android.content.Context;
import app.preferences.SettingsRepository;

public final class DispatcherFactory
implements dagger.internal.Factory<SettingsRepository> {
    private final javax.inject.Provider<Context> delegate;

    public DispatcherFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static DispatcherFactory create(javax.inject.Provider<Context> delegate) {
        return new DispatcherFactory(delegate);
    }

    public static SettingsRepository provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePremiumLocalDataSource(context));
    }

    @Override
    public SettingsRepository get() {
        // Each call resolves the Context again and builds through the module again.
        return DispatcherFactory.provide(this.delegate.get());
    }
}
