package app.di.module;

import android.content.Context;
import app.drivemode4.DriveModeSettings;

/**
 * Supplies DriveModeSettings from DataModule, using the Context the delegate returns.
 */
public final class StorageFactory
implements k70.c_2<DriveModeSettings> {
    private final l70.a_2<Context> delegate;

    public StorageFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static StorageFactory create(l70.a_2<Context> delegate) {
        return new StorageFactory(delegate);
    }

    public static DriveModeSettings provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideSettingsLocalDataSource(context));
    }

    /**
     * Each call fetches the Context and calls the module again; no settings object is stored.
     */
    @Override
    public DriveModeSettings get() {
        return StorageFactory.provide(this.delegate.get());
    }
}
