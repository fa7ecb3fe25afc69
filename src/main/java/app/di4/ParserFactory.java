package app.di4;

import navigation4.ScreenFactory;
import k70.c_2;
import k70.f_2;

/**
 * Supplies the navigation4 ScreenFactory, not the app.flow2 one that ExecutorFactory supplies.
 * create() shares a single instance.
 */
public final class ParserFactory implements c_2<ScreenFactory> {
    public static ParserFactory create() {
        return Holder.getInstance();
    }

    public static ScreenFactory provide() {
        return f_2.e(SingletonModule.INSTANCE.provideLocalizer());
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
