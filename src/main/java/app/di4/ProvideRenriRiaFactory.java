package app.di4;

import app.activity.ActivityHost;
import dagger.internal.Factory;
import javax.inject.Provider;
import renriria.RenriRia;

/**
 * Supplies a RenriRia built by AppModule.instance from the ActivityHost.
 */
public final class ProvideRenriRiaFactory
        implements Factory<RenriRia> {
    private final Provider<ActivityHost> activityHostProvider;

    public ProvideRenriRiaFactory(Provider<ActivityHost> activityHostProvider) {
        this.activityHostProvider = activityHostProvider;
    }

    @Override
    public RenriRia get() {
        // The ActivityHost is requested on every get(), so each RenriRia is built around
        // whatever host the provider returns at that time.
        return provide(activityHostProvider.get());
    }

    public static ProvideRenriRiaFactory create(
            Provider<ActivityHost> activityHostProvider) {
        return new ProvideRenriRiaFactory(activityHostProvider);
    }

    public static RenriRia provide(ActivityHost activityHost) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideActivityViewModel(
                activityHost));
    }
}
