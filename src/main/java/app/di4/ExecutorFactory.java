/*
 * Supplies the app.flow2 ScreenFactory from SingletonModule.INSTANCE.provideFeedRepository.
 * ParserFactory supplies a different ScreenFactory, from navigation4.
 */
package app.di4;

import app.flow2.ScreenFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutorFactory implements Factory<ScreenFactory> {
    public static ExecutorFactory create() {
        return Holder.getInstance();
    }

    public static ScreenFactory provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideFeedRepository());
    }

    @Override
    public ScreenFactory get() {
        return provide();
    }

    /**
     * INSTANCE is created when create() first touches Holder, exactly once under the JVM's
     * class-initialization rules.
     */
    private static final class Holder {
        private static final ExecutorFactory INSTANCE = new ExecutorFactory();

        static ExecutorFactory getInstance() {
            return INSTANCE;
        }
    }
}
