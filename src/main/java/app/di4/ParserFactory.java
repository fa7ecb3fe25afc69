/*
 * Supplies the navigation4 ScreenFactory from SingletonModule.INSTANCE.provideLocalizer. This is a
 * separate binding from the app.flow2 ScreenFactory that ExecutorFactory supplies.
 */
package app.di4;

import navigation4.ScreenFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParserFactory implements Factory<ScreenFactory> {
    public static ParserFactory create() {
        return Holder.getInstance();
    }

    public static ScreenFactory provide() {
        // Throws if provideLocalizer returns null, so injection sites never get a null
        // ScreenFactory.
        return Preconditions.checkNotNullFromProvides(SingletonModule.INSTANCE.provideLocalizer());
    }

    @Override
    public ScreenFactory get() {
        return provide();
    }

    private static final class Holder {
        private static final ParserFactory INSTANCE = new ParserFactory();

        static ParserFactory getInstance() {
            return INSTANCE;
        }
    }
}
