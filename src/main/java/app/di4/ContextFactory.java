package app.di4;

import android.content.Context;
import k70.c_2;
import k70.f_2;

/**
 * Supplies the Context from AppModule2. ConnectionFactory, DatabaseFactory and FileStoreFactory
 * take this type as input.
 */
public final class ContextFactory implements c_2<Context> {
    private final AppModule2 module;

    public ContextFactory(AppModule2 module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule2 module) {
        return new ContextFactory(module);
    }

    public static Context provide(AppModule2 module) {
        return f_2.e(module.provideContext());
    }

    @Override
    public Context get() {
        return provide(module);
    }
}
