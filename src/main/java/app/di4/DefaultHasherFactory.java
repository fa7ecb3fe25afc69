package app.di4;

import app.group.create.GroupFactory;
import k70.c_2;
import k70.f_2;

/**
 * Holds no state, so create() shares one Holder instance. Each get() builds the GroupFactory from
 * SingletonModule.provideNetworkMonitor.
 */
public final class DefaultHasherFactory implements c_2<GroupFactory> {
    public static DefaultHasherFactory create() {
        return Holder.getInstance();
    }

    public static GroupFactory provide() {
        return f_2.e(SingletonModule.INSTANCE.provideNetworkMonitor());
    }

    @Override
    public GroupFactory get() {
        return provide();
    }

    private static final class Holder {
        private static final DefaultHasherFactory INSTANCE = new DefaultHasherFactory();

        static DefaultHasherFactory getInstance() {
            return INSTANCE;
        }
    }
}
