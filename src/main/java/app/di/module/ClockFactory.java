package app.di.module;

import app.signal.RefreshSignal;

public final class ClockFactory
implements k70.c_2<RefreshSignal> {

    /**
     * The JVM creates INSTANCE once, lazily on first create(), with no explicit locking.
     */
    private static final class ClockHolder {
        private static final ClockFactory INSTANCE = new ClockFactory();

        static ClockFactory instance() {
            return INSTANCE;
        }
    }

    public static ClockFactory create() {
        return ClockHolder.instance();
    }

    public static RefreshSignal provide() {
        return k70.f_2.e(PlacesModule.INSTANCE.provideRatingStore());
    }

    /**
     * The module is called again on every get().
     */
    @Override
    public RefreshSignal get() {
        return ClockFactory.provide();
    }
}
