/*
 * Dagger factory for a RefreshSignal that needs no inputs, so create() always hands out one shared
 * factory. get() calls PlacesModule.provideRefreshSignal through the static provide each time.
 */
package app.di.module;

import app.signal.RefreshSignal;

public final class ClockFactory
implements dagger.internal.Factory<RefreshSignal> {

    /**
     * The holder is initialized on first use of create(), and JVM class initialization makes that
     * single instance thread-safe without locks.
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
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideRefreshSignal());
    }

    @Override
    public RefreshSignal get() {
        return ClockFactory.provide();
    }
}
