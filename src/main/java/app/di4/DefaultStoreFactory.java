/*
 * Supplies RewardDialogLauncher from SingletonModule.INSTANCE.provideSessionTimer. No inputs are
 * needed, so create() returns a shared instance.
 */
package app.di4;

import app.dialogs.RewardDialogLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultStoreFactory implements Factory<RewardDialogLauncher> {
    public static DefaultStoreFactory create() {
        return Holder.getInstance();
    }

    public static RewardDialogLauncher provide() {
        // A null returned by provideSessionTimer raises an exception here instead of propagating
        // to whatever injects RewardDialogLauncher.
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideSessionTimer());
    }

    @Override
    public RewardDialogLauncher get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

        static DefaultStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
