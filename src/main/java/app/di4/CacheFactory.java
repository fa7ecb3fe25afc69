package app.di4;

import analytics.appsflyer.AppsFlyerAnalyst;
import analytics.appsflyer.EmptyConversionListener;
import android.app.Application;
import consent2.ConsentManager;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the AppsFlyerAnalyst through AnalyticsModule.INSTANCE from the Application,
 * ConsentManager and EmptyConversionListener. StorageFactory takes this type as its tracker
 * dependency.
 */
public final class CacheFactory implements c_2<AppsFlyerAnalyst> {
    private final a_2<Application> application;
    private final a_2<ConsentManager> settings;
    private final a_2<EmptyConversionListener> cacheConfig;

    public CacheFactory(a_2<Application> application, a_2<ConsentManager> settings, a_2<EmptyConversionListener> cacheConfig) {
        this.application = application;
        this.settings = settings;
        this.cacheConfig = cacheConfig;
    }

    public static CacheFactory create(a_2<Application> application, a_2<ConsentManager> settings, a_2<EmptyConversionListener> cacheConfig) {
        return new CacheFactory(application, settings, cacheConfig);
    }

    public static AppsFlyerAnalyst provide(Application application, ConsentManager settings, EmptyConversionListener cacheConfig) {
        return f_2.e(AnalyticsModule.INSTANCE.provideAppsFlyerAnalyst(application, settings, cacheConfig));
    }

    @Override
    public AppsFlyerAnalyst get() {
        // Providers are queried left to right, application first, on every call.
        return provide(application.get(), settings.get(), cacheConfig.get());
    }
}
