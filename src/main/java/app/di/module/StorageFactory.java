/*
 * Dagger factory that builds DriveModeSettings for a Context through
 * DataModule.provideDriveModeSettings. SyncFactory takes this type as its input. get() resolves
 * the Context and calls the static provide.
 */
package app.di.module;

import android.content.Context;
import app.drivemode4.DriveModeSettings;

public final class StorageFactory
implements dagger.internal.Factory<DriveModeSettings> {
    private final javax.inject.Provider<Context> delegate;

    public StorageFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static StorageFactory create(javax.inject.Provider<Context> delegate) {
        return new StorageFactory(delegate);
    }

    public static DriveModeSettings provide(Context context) {
        // Throws NullPointerException on a null result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDriveModeSettings(context));
    }

    @Override
    public DriveModeSettings get() {
        return StorageFactory.provide(this.delegate.get());
    }
}
