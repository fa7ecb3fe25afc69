package app.di.service;

import app.bitmap.BitmapSet;

public final class BitmapSetFactory implements dagger.internal.Factory<BitmapSet> {
    /**
     * Always returns the one shared factory. The JVM creates the holder's instance once, on first
     * use, even across threads.
     */
    public static BitmapSetFactory create() {
        return BitmapSetFactory.SingletonHolder.instance();
    }

    public static BitmapSet provideService() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMarkerStore());
    }

    @Override
    public BitmapSet get() {
        // There is no caching here, and each get() asks MapModule again. The component wraps this
        // factory with dagger.internal.DoubleCheck.c.
        return provideService();
    }

    private static final class SingletonHolder {
        private static final BitmapSetFactory INSTANCE = new BitmapSetFactory();

        static BitmapSetFactory instance() {
            return INSTANCE;
        }
    }
}
