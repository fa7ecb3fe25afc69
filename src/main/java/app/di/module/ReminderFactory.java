package app.di.module;

import app.preferences.ProfileLocalDataSource;
import profile.ProfileRepository;

/**
 * Supplies ProfileLocalDataSource from DataModule, built from the ProfileRepository the delegate
 * returns.
 */
public final class ReminderFactory
implements k70.c_2<ProfileLocalDataSource> {
    private final l70.a_2<ProfileRepository> delegate;

    public ReminderFactory(l70.a_2<ProfileRepository> delegate) {
        this.delegate = delegate;
    }

    public static ReminderFactory create(l70.a_2<ProfileRepository> delegate) {
        return new ReminderFactory(delegate);
    }

    public static ProfileLocalDataSource provide(ProfileRepository profileRepository) {
        return k70.f_2.e(DataModule.INSTANCE.provideRoomLocalDataSource(profileRepository));
    }

    /**
     * Each call fetches the ProfileRepository afresh and calls the module; nothing is cached here.
     */
    @Override
    public ProfileLocalDataSource get() {
        return ReminderFactory.provide(this.delegate.get());
    }
}
