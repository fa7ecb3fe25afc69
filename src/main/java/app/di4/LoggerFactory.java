package app.di4;

import app.dialogs.ClosableDialogLauncher;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() shares one instance. Each get() builds the ClosableDialogLauncher
 * from SingletonModule.provideCacheStore.
 */
public final class LoggerFactory implements c_2<ClosableDialogLauncher> {
    public static LoggerFactory create() {
        return Holder.getInstance();
    }

    public static ClosableDialogLauncher provide() {
        return f_2.e(SingletonModule.INSTANCE.provideCacheStore());
    }

    @Override
    public ClosableDialogLauncher get() {
        return provide();
    }

    private static final class Holder {
        private static final LoggerFactory INSTANCE = new LoggerFactory();

        static LoggerFactory getInstance() {
            return INSTANCE;
        }
    }
}
