/*
 * Dagger factory that builds PlayerControls from DriveModeSettings, the type StorageFactory
 * builds, through DataModule.providePlayerControls. get() resolves the settings and delegates to
 * the static provide.
 */
package app.di.module;

import app.drivemode4.DriveModeSettings;
import app.playback.PlayerControls;

public final class SyncFactory
implements dagger.internal.Factory<PlayerControls> {
    private final javax.inject.Provider<DriveModeSettings> delegate;

    public SyncFactory(javax.inject.Provider<DriveModeSettings> delegate) {
        this.delegate = delegate;
    }

    public static SyncFactory create(javax.inject.Provider<DriveModeSettings> delegate) {
        return new SyncFactory(delegate);
    }

    public static PlayerControls provide(DriveModeSettings driveModeSettings) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePlayerControls(driveModeSettings));
    }

    @Override
    public PlayerControls get() {
        return SyncFactory.provide(this.delegate.get());
    }
}
