package app.di.module;

import profile.ProfileRepository;

/**
 * Dagger factory that builds the app.preferences ProfileRepository from the profile
 * ProfileRepository through DataModule.provideProfileRepository. get() resolves the input and
 * delegates to the static provide, which throws NullPointerException on null.
 */
public final class ReminderFactory
implements dagger.internal.Factory<app.preferences.ProfileRepository> {
    private final javax.inject.Provider<ProfileRepository> delegate;

    public ReminderFactory(javax.inject.Provider<ProfileRepository> delegate) {
        this.delegate = delegate;
    }

    public static ReminderFactory create(javax.inject.Provider<ProfileRepository> delegate) {
        return new ReminderFactory(delegate);
    }

    public static app.preferences.ProfileRepository provide(ProfileRepository profileRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideProfileRepository(profileRepository));
    }

    @Override
    public app.preferences.ProfileRepository get() {
        return ReminderFactory.provide(this.delegate.get());
    }
}
