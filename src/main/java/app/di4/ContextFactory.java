/*
 * Exposes the Context returned by AppModule2.provideContext. ConnectionFactory, DatabaseFactory
 * and FileStoreFactory each take this type through a Provider, and every get() asks the module
 * again.
 */
package app.di4;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
    private final AppModule2 module;

    public ContextFactory(AppModule2 module) {
        this.module = module;
    }

    public static ContextFactory create(AppModule2 module) {
        return new ContextFactory(module);
    }

    public static Context provide(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    @Override
    public Context get() {
        return provide(module);
    }
}
