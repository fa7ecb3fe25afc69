/*
 * Supplies the AppsFlyerAnalyst from AnalyticsModule.INSTANCE.provideAppsFlyerAnalyst, feeding it
 * the Application, the ConsentManager type that SettingsFactory produces, and an
 * EmptyConversionListener. get() resolves the three Providers afresh on every call and delegates
 * to the static provide, which rejects a null result. StorageFactory takes this type as its
 * tracker input.
 */
package app.di4;

import analytics.appsflyer.AppsFlyerAnalyst;
import analytics.appsflyer.EmptyConversionListener;
import android.app.Application;
import consent2.ConsentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<AppsFlyerAnalyst> {
    private final Provider<Application> application;
    private final Provider<ConsentManager> settings;
    /**
     * Despite its name, cacheConfig holds the EmptyConversionListener Provider, which is passed as
     * the third module argument.
     */
    private final Provider<EmptyConversionListener> cacheConfig;

    public CacheFactory(Provider<Application> application, Provider<ConsentManager> settings, Provider<EmptyConversionListener> cacheConfig) {
        this.application = application;
        this.settings = settings;
        this.cacheConfig = cacheConfig;
    }

    public static CacheFactory create(Provider<Application> application, Provider<ConsentManager> settings, Provider<EmptyConversionListener> cacheConfig) {
        return new CacheFactory(application, settings, cacheConfig);
    }

    public static AppsFlyerAnalyst provide(Application application, ConsentManager settings, EmptyConversionListener cacheConfig) {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerAnalyst(application, settings, cacheConfig));
    }

    @Override
    public AppsFlyerAnalyst get() {
        return provide(application.get(), settings.get(), cacheConfig.get());
    }
}
