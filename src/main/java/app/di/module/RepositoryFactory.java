package app.di.module;

import app.activity.ActivityHost;
import app.profile.data.ImagePicker;

/**
 * Supplies ImagePicker from ProfileNavigationModule, taking the ActivityHost from the delegate.
 */
public final class RepositoryFactory
implements k70.c_2<ImagePicker> {
    private final l70.a_2<ActivityHost> delegate;

    public RepositoryFactory(l70.a_2<ActivityHost> delegate) {
        this.delegate = delegate;
    }

    public static RepositoryFactory create(l70.a_2<ActivityHost> delegate) {
        return new RepositoryFactory(delegate);
    }

    public static ImagePicker provide(ActivityHost activityHost) {
        return k70.f_2.e(ProfileNavigationModule.INSTANCE.provideProfileNavigator(activityHost));
    }

    /**
     * Each call reads the delegate afresh and calls the module again; no instance is kept.
     */
    @Override
    public ImagePicker get() {
        return RepositoryFactory.provide(this.delegate.get());
    }
}
