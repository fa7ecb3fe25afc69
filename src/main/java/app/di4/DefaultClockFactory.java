package app.di4;

import app.attribution.AppsFlyerDeepLinkListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() shares one instance. Each get() asks AnalyticsModule.INSTANCE for
 * the AppsFlyerDeepLinkListener, the type StorageFactory takes as keyStore.
 */
public final class DefaultClockFactory implements Factory<AppsFlyerDeepLinkListener> {
    public static DefaultClockFactory create() {
        return Holder.getInstance();
    }

    public static AppsFlyerDeepLinkListener provide() {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerListener());
    }

    @Override
    public AppsFlyerDeepLinkListener get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultClockFactory INSTANCE = new DefaultClockFactory();

        static DefaultClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
