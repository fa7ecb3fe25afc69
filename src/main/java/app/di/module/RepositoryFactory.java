package app.di.module;

import app.activity.ActivityHost;
import app.profile.data.ImagePicker;

/**
 * Dagger factory that builds an ImagePicker from an ActivityHost through
 * ProfileNavigationModule.provideProfileNavigator. get() resolves the host on each call and passes
 * it to the static provide.
 */
public final class RepositoryFactory
implements dagger.internal.Factory<ImagePicker> {
    private final javax.inject.Provider<ActivityHost> delegate;

    public RepositoryFactory(javax.inject.Provider<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static RepositoryFactory create(javax.inject.Provider<ActivityHost> delegate) {
        return new RepositoryFactory(delegate);
    }

    public static ImagePicker provide(ActivityHost activityHost) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProfileNavigationModule.INSTANCE.provideProfileNavigator(activityHost));
    }

    @Override
    public ImagePicker get() {
        return RepositoryFactory.provide(this.delegate.get());
    }
}
