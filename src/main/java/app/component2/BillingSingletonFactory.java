/*
 * Supplies the ErrorMapper made by MapModule2.createDefaultDelegate. The factory needs no inputs,
 * so create() hands out one shared factory object.
 */
package app.component2;

import app.error2.ErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingSingletonFactory implements Factory<ErrorMapper> {
    public static BillingSingletonFactory create() {
        // Each call returns the same factory object, but every get() still calls the module.
        return BillingSingletonFactory.SingletonHolder.getInstance();
    }

    public static ErrorMapper provide() {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createDefaultDelegate());
    }

    @Override
    public ErrorMapper get() {
        return provide();
    }

    private static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, on the first create(); the JVM runs
         * that initialization only once, even with concurrent callers.
         */
        private static final BillingSingletonFactory INSTANCE = new BillingSingletonFactory();

        static BillingSingletonFactory getInstance() {
            return BillingSingletonFactory.SingletonHolder.INSTANCE;
        }
    }
}
