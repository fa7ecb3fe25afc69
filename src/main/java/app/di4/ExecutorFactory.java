package app.di4;

import app.flow2.ScreenFactory;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() shares one lazily created instance. Each get() asks
 * SingletonModule.provideFeedRepository for the ScreenFactory.
 */
public final class ExecutorFactory implements c_2<ScreenFactory> {
    public static ExecutorFactory create() {
        return Holder.getInstance();
    }

    public static ScreenFactory provide() {
        return f_2.e(SingletonModule.INSTANCE.provideFeedRepository());
    }

    @Override
    public ScreenFactory get() {
        return provide();
    }

    private static final class Holder {
        private static final ExecutorFactory INSTANCE = new ExecutorFactory();

        static ExecutorFactory getInstance() {
            return INSTANCE;
        }
    }
}
