/*
 * Supplies AttributionDataSource from AnalyticsModule.INSTANCE.provideAppDataSource, which needs
 * only the Application. It keeps no module field because it calls the shared INSTANCE.
 */
package app.di4;

import android.app.Application;
import app.promo6.AttributionDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClockFactory implements Factory<AttributionDataSource> {
    private final Provider<Application> application;

    public ClockFactory(Provider<Application> application) {
        this.application = application;
    }

    public static ClockFactory create(Provider<Application> application) {
        return new ClockFactory(application);
    }

    public static AttributionDataSource provide(Application application) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppDataSource(application));
    }

    @Override
    public AttributionDataSource get() {
        // The Application Provider is queried on each call, so nothing is held between calls.
        return provide(application.get());
    }
}
