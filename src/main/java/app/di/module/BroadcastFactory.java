/*
 * Dagger factory that yields the ProgressRepository which DataModule.provideUserLocalDataSource
 * builds for a Context. get() resolves the Context and forwards it to the static provide, which
 * throws NullPointerException instead of returning null.
 */
package app.di.module;

import android.content.Context;
import app.preferences.ProgressRepository;

public final class BroadcastFactory
implements dagger.internal.Factory<ProgressRepository> {
    private final javax.inject.Provider<Context> delegate;

    public BroadcastFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static BroadcastFactory create(javax.inject.Provider<Context> delegate) {
        return new BroadcastFactory(delegate);
    }

    public static ProgressRepository provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserLocalDataSource(context));
    }

    @Override
    public ProgressRepository get() {
        // The Context is fetched at call time, not when the factory is created.
        return BroadcastFactory.provide(this.delegate.get());
    }
}
