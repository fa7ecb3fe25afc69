/*
 * Supplies FragmentLauncher from SingletonModule.INSTANCE.provideSchedulerPolicy. The factory is
 * stateless, so one instance is reused by every create() caller.
 */
package app.di4;

import app.dialogs.FragmentLauncher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultMapperFactory implements Factory<FragmentLauncher> {
    public static DefaultMapperFactory create() {
        return Holder.getInstance();
    }

    public static FragmentLauncher provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideSchedulerPolicy());
    }

    /**
     * get() keeps no result of its own: each call runs provideSchedulerPolicy again through
     * provide, and a null from it throws.
     */
    @Override
    public FragmentLauncher get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultMapperFactory INSTANCE = new DefaultMapperFactory();

        static DefaultMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
