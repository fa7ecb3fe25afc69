package app.di4;

import attribution.DeepLinkListener;
import auth.Web2WebDataProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies Web2WebDataProvider from AnalyticsModule.INSTANCE, built from a DeepLinkListener.
 */
public final class ProvideWeb2WebDataProviderFactory
        implements Factory<Web2WebDataProvider> {
    private final Provider<DeepLinkListener> deepLinkListenerProvider;

    public ProvideWeb2WebDataProviderFactory(Provider<DeepLinkListener> deepLinkListenerProvider) {
        this.deepLinkListenerProvider = deepLinkListenerProvider;
    }

    @Override
    public Web2WebDataProvider get() {
        // The listener is requested on each get(), and a new value is built through the module
        // every time.
        return provide(deepLinkListenerProvider.get());
    }

    public static ProvideWeb2WebDataProviderFactory create(
            Provider<DeepLinkListener> deepLinkListenerProvider) {
        return new ProvideWeb2WebDataProviderFactory(deepLinkListenerProvider);
    }

    /**
     * Static entry for callers that already hold the DeepLinkListener.
     */
    public static Web2WebDataProvider provide(DeepLinkListener deepLinkListener) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                AnalyticsModule.INSTANCE.provideDeepLinkListener(deepLinkListener));
    }
}
