package app.di.module;

import app.preferences.ProfileLocalDataSource;
import profile.ProfileRepository;

/**
 * Supplies ProfileLocalDataSource from DataModule, built from the ProfileRepository the delegate
 * returns.
 */
public final class ReminderFactory
implements dagger.internal.Factory<ProfileLocalDataSource> {
    private final javax.inject.Provider<ProfileRepository> delegate;

    public ReminderFactory(javax.inject.Provider<ProfileRepository> delegate) {
        this.delegate = delegate;
    }

    public static ReminderFactory create(javax.inject.Provider<ProfileRepository> delegate) {
        return new ReminderFactory(delegate);
    }

    public static ProfileLocalDataSource provide(ProfileRepository profileRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRoomLocalDataSource(profileRepository));
    }

    /**
     * Each call fetches the ProfileRepository afresh and calls the module; nothing is cached here.
     */
    @Override
    public ProfileLocalDataSource get() {
        return ReminderFactory.provide(this.delegate.get());
    }
}
