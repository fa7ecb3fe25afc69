package app.di4;

import android.app.Application;
import app.promo6.AttributionDataSource;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the AttributionDataSource from the Application via AnalyticsModule.INSTANCE. The
 * Application provider is queried on every get().
 */
public final class ClockFactory implements c_2<AttributionDataSource> {
    private final a_2<Application> application;

    public ClockFactory(a_2<Application> application) {
        this.application = application;
    }

    public static ClockFactory create(a_2<Application> application) {
        return new ClockFactory(application);
    }

    public static AttributionDataSource provide(Application application) {
        return f_2.e(AnalyticsModule.INSTANCE.provideAppDataSource(application));
    }

    @Override
    public AttributionDataSource get() {
        return provide(application.get());
    }
}
