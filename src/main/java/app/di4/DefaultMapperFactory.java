package app.di4;

import app.dialogs.FragmentLauncher;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() returns one shared, lazily built instance. Each get() takes the
 * FragmentLauncher from SingletonModule.provideLocaleProvider.
 */
public final class DefaultMapperFactory implements c_2<FragmentLauncher> {
    public static DefaultMapperFactory create() {
        return Holder.getInstance();
    }

    public static FragmentLauncher provide() {
        return f_2.e(SingletonModule.INSTANCE.provideLocaleProvider());
    }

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
