/*
 * Supplies PlacementDialogLauncher from SingletonModule.INSTANCE.provideClock. With no inputs,
 * create() hands every caller the same factory.
 */
package app.di4;

import app.dialogs.PlacementDialogLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadPoolFactory implements Factory<PlacementDialogLauncher> {
    public static ThreadPoolFactory create() {
        return Holder.getInstance();
    }

    public static PlacementDialogLauncher provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideClock());
    }

    @Override
    public PlacementDialogLauncher get() {
        return provide();
    }

    /**
     * The holder class is initialized on first access to getInstance, so INSTANCE is built only
     * when the factory is first requested, and never twice.
     */
    private static final class Holder {
        private static final ThreadPoolFactory INSTANCE = new ThreadPoolFactory();

        static ThreadPoolFactory getInstance() {
            return INSTANCE;
        }
    }
}
