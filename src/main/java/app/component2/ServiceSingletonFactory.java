/*
 * Supplies the DurationConverter from HistoryModule.provideTimeConverter. Having no inputs, the
 * factory is one shared object returned by create(), while each get() calls the module again.
 */
package app.component2;

import app.time.DurationConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceSingletonFactory implements Factory<DurationConverter> {
    public static ServiceSingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static DurationConverter provide() {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideTimeConverter());
    }

    @Override
    public DurationConverter get() {
        return provide();
    }

    private static final class SingletonHolder {
        /**
         * Created on the first use of SingletonHolder; JVM class initialization makes exactly one
         * instance, even with concurrent create() calls.
         */
        private static final ServiceSingletonFactory INSTANCE = new ServiceSingletonFactory();

        static ServiceSingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
