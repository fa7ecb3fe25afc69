package app.di.module;

import android.content.Context;
import app.preferences.VersionCodeStore;

/**
 * Supplies VersionCodeStore from DataModule, using the Context the delegate returns.
 */
public final class AdapterFactory
implements k70.c_2<VersionCodeStore> {
    private final l70.a_2<Context> delegate;

    public AdapterFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static AdapterFactory create(l70.a_2<Context> delegate) {
        return new AdapterFactory(delegate);
    }

    public static VersionCodeStore provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideOnboardingLocalDataSource(context));
    }

    /**
     * Each call re-reads the Context and calls the module again; no store is kept.
     */
    @Override
    public VersionCodeStore get() {
        return AdapterFactory.provide(this.delegate.get());
    }
}
