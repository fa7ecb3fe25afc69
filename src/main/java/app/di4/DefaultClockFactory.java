package app.di4;

import app.config.AppConfigProvider;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() shares one instance. Each get() asks AnalyticsModule.INSTANCE for
 * the AppConfigProvider, the type StorageFactory takes as keyStore.
 */
public final class DefaultClockFactory implements c_2<AppConfigProvider> {
    public static DefaultClockFactory create() {
        return Holder.getInstance();
    }

    public static AppConfigProvider provide() {
        return f_2.e(AnalyticsModule.INSTANCE.provideAppsFlyerListener());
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
