package app.di4;

import app.config.AppConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() shares one instance. Each get() asks AnalyticsModule.INSTANCE for
 * the AppConfigProvider, the type StorageFactory takes as keyStore.
 */
public final class DefaultClockFactory implements Factory<AppConfigProvider> {
    public static DefaultClockFactory create() {
        return Holder.getInstance();
    }

    public static AppConfigProvider provide() {
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAppsFlyerListener());
    }

    @Override
    public AppConfigProvider get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultClockFactory INSTANCE = new DefaultClockFactory();

        static DefaultClockFactory getInstance() {
            return INSTANCE;
        }
    }
}
