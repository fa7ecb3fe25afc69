/*
 * Supplies GroupFactory from SingletonModule.INSTANCE.provideNetworkMonitor. With no inputs it
 * needs no fields, and create() hands out one shared factory.
 */
package app.di4;

import app.group.create.GroupFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultHasherFactory implements Factory<GroupFactory> {
    public static DefaultHasherFactory create() {
        return Holder.getInstance();
    }

    public static GroupFactory provide() {
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideNetworkMonitor());
    }

    @Override
    public GroupFactory get() {
        return provide();
    }

    /**
     * Holder is loaded only on the first create() call, and JVM class initialization builds
     * INSTANCE once even if threads race.
     */
    private static final class Holder {
        private static final DefaultHasherFactory INSTANCE = new DefaultHasherFactory();

        static DefaultHasherFactory getInstance() {
            return INSTANCE;
        }
    }
}
