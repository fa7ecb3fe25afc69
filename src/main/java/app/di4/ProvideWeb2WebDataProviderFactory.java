/*
 * The deep-link listener provider is stored at construction and asked for a value on every get().
 * That value goes through the static provide to provideDeepLinkListener. A null result raises
 * NullPointerException instead of reaching callers. No Web2WebDataProvider is cached, so each
 * get() runs the module method again.
 */
package app.di4;

import app.attribution.AppsFlyerDeepLinkListener;
import auth.Web2WebDataProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Web2WebDataProvider from AnalyticsModule.INSTANCE, built from a AppsFlyerDeepLinkListener.
 */
public final class ProvideWeb2WebDataProviderFactory
        implements Factory<Web2WebDataProvider> {
    /**
     * Resolved once per get() call; a null provider here fails only when get() runs, not at
     * construction.
     */
    private final Provider<AppsFlyerDeepLinkListener> deepLinkListenerProvider;

    public ProvideWeb2WebDataProviderFactory(Provider<AppsFlyerDeepLinkListener> deepLinkListenerProvider) {
        this.deepLinkListenerProvider = deepLinkListenerProvider;
    }

    @Override
    public Web2WebDataProvider get() {
        return provide(deepLinkListenerProvider.get());
    }

    public static ProvideWeb2WebDataProviderFactory create(
            Provider<AppsFlyerDeepLinkListener> deepLinkListenerProvider) {
        return new ProvideWeb2WebDataProviderFactory(deepLinkListenerProvider);
    }

    /**
     * Static entry for callers that already hold the AppsFlyerDeepLinkListener.
     */
    public static Web2WebDataProvider provide(AppsFlyerDeepLinkListener deepLinkListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideDeepLinkListener(deepLinkListener));
    }
}
