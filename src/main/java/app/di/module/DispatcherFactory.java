package app.di.module;

import android.content.Context;
import app.preferences.SettingsRepository;

/**
 * Supplies SettingsRepository from DataModule, using the Context the delegate returns.
 */
public final class DispatcherFactory
implements k70.c_2<SettingsRepository> {
    private final l70.a_2<Context> delegate;

    public DispatcherFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static DispatcherFactory create(l70.a_2<Context> delegate) {
        return new DispatcherFactory(delegate);
    }

    public static SettingsRepository provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideStateLocalDataSource(context));
    }

    /**
     * Each call re-fetches the Context and calls the module again; nothing is stored.
     */
    @Override
    public SettingsRepository get() {
        return DispatcherFactory.provide(this.delegate.get());
    }
}
