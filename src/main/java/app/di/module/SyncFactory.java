package app.di.module;

import app.drivemode4.DriveModeSettings;
import app.playback.PlayerControls;

/**
 * Supplies PlayerControls from DataModule, built from the DriveModeSettings the delegate returns.
 */
public final class SyncFactory
implements k70.c_2<PlayerControls> {
    private final l70.a_2<DriveModeSettings> delegate;

    public SyncFactory(l70.a_2<DriveModeSettings> delegate) {
        this.delegate = delegate;
    }

    public static SyncFactory create(l70.a_2<DriveModeSettings> delegate) {
        return new SyncFactory(delegate);
    }

    public static PlayerControls provide(DriveModeSettings driveModeSettings) {
        return k70.f_2.e(DataModule.INSTANCE.provideSettingsRepository(driveModeSettings));
    }

    /**
     * Each call re-reads DriveModeSettings and calls the module again; no instance is kept.
     */
    @Override
    public PlayerControls get() {
        return SyncFactory.provide(this.delegate.get());
    }
}
