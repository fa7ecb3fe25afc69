/*
 * Supplies ClosableDialogLauncher from SingletonModule.INSTANCE.provideCacheStore, with no
 * dependencies and one shared factory instance.
 */
package app.di4;

import app.dialogs.ClosableDialogLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggerFactory implements Factory<ClosableDialogLauncher> {
    public static LoggerFactory create() {
        return Holder.getInstance();
    }

    public static ClosableDialogLauncher provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideCacheStore());
    }

    @Override
    public ClosableDialogLauncher get() {
        return provide();
    }

    /**
     * Nesting INSTANCE in Holder defers its creation until create() first runs, and JVM class
     * initialization builds it a single time.
     */
    private static final class Holder {
        private static final LoggerFactory INSTANCE = new LoggerFactory();

        static LoggerFactory getInstance() {
            return INSTANCE;
        }
    }
}
