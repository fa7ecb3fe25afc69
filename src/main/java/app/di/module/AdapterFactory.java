/*
 * Dagger factory that builds a VersionCodeStore from a Context through
 * DataModule.provideOnboardingLocalDataSource. get() resolves the Context from its provider and
 * passes it to the static provide, which can also be called directly and throws
 * NullPointerException if the module returns null.
 */
package app.di.module;

import android.content.Context;
import app.preferences.VersionCodeStore;

public final class AdapterFactory
implements dagger.internal.Factory<VersionCodeStore> {
    private final javax.inject.Provider<Context> delegate;

    public AdapterFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static AdapterFactory create(javax.inject.Provider<Context> delegate) {
        return new AdapterFactory(delegate);
    }

    public static VersionCodeStore provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOnboardingLocalDataSource(context));
    }

    @Override
    public VersionCodeStore get() {
        // The Context provider is resolved on each call rather than at construction, so this
        // factory keeps no VersionCodeStore of its own.
        return AdapterFactory.provide(this.delegate.get());
    }
}
