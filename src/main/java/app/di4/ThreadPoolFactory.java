package app.di4;

import app.dialogs.PlacementDialogLauncher;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state and shares one Holder instance. Each get() obtains the PlacementDialogLauncher
 * from SingletonModule.provideClock.
 */
public final class ThreadPoolFactory implements c_2<PlacementDialogLauncher> {
    public static ThreadPoolFactory create() {
        return Holder.getInstance();
    }

    public static PlacementDialogLauncher provide() {
        return f_2.e(SingletonModule.INSTANCE.provideClock());
    }

    @Override
    public PlacementDialogLauncher get() {
        return provide();
    }

    private static final class Holder {
        private static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory();

        static ThreadPoolFactory getInstance() {
            return INSTANCE;
        }
    }
}
