/*
 * Supplies the onboarding.ui ActionSource through AppModule2.provideSecureStorage, which takes the
 * Application rather than a plain Context.
 */
package app.di4;

import android.app.Application;
import onboarding.ui.ActionSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<ActionSource> {
    private final AppModule2 module;
    private final Provider<Application> application;

    public ContextBoundFactory(AppModule2 module, Provider<Application> application) {
        this.module = module;
        this.application = application;
    }

    public static ContextBoundFactory create(AppModule2 module, Provider<Application> application) {
        return new ContextBoundFactory(module, application);
    }

    public static ActionSource provide(AppModule2 module, Application application) {
        // The method passes the Application, not a Context, so this factory depends on the
        // Application binding. A null result from provideSecureStorage throws here.
        return Preconditions.checkNotNullFromProvides(module.provideSecureStorage(application));
    }

    @Override
    public ActionSource get() {
        return provide(module, application.get());
    }
}
