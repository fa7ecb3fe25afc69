/*
 * Exposes the Application that AppModule2.provideApplication returns, for factories such as
 * CacheFactory, ClockFactory and ContextBoundFactory that take it through a Provider; each get()
 * calls the module again.
 */
package app.di4;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
    private final AppModule2 module;

    public ApplicationFactory(AppModule2 module) {
        this.module = module;
    }

    public static ApplicationFactory create(AppModule2 module) {
        return new ApplicationFactory(module);
    }

    public static Application provide(AppModule2 module) {
        return Preconditions.checkNotNullFromProvides(module.provideApplication());
    }

    @Override
    public Application get() {
        return provide(module);
    }
}
