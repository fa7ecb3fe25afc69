/*
 * Supplies the DateStringFormatter from HistoryModule.provideYearlessDateFormatter through one
 * shared factory object. create() always returns that same object, while each get() calls the
 * module again.
 */
package app.component2;

import app.time.DateStringFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonFactory implements Factory<DateStringFormatter> {
    public static SingletonFactory create() {
        return SingletonHolder.getInstance();
    }

    public static DateStringFormatter provide() {
        return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideYearlessDateFormatter());
    }

    @Override
    public DateStringFormatter get() {
        return provide();
    }

    private static final class SingletonHolder {
        /**
         * Built once, on the first create(), because the JVM initializes the holder class only
         * when it is first used.
         */
        private static final SingletonFactory INSTANCE = new SingletonFactory();

        static SingletonFactory getInstance() {
            return INSTANCE;
        }
    }
}
