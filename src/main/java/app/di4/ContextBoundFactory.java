package app.di4;

import android.app.Application;
import onboarding.ui.ActionSource;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies an ActionSource by passing the Application to AppModule2.provideSecureStorage.
 */
public final class ContextBoundFactory implements c_2<ActionSource> {
    private final AppModule2 module;
    private final a_2<Application> application;

    public ContextBoundFactory(AppModule2 module, a_2<Application> application) {
        this.module = module;
        this.application = application;
    }

    public static ContextBoundFactory create(AppModule2 module, a_2<Application> application) {
        return new ContextBoundFactory(module, application);
    }

    public static ActionSource provide(AppModule2 module, Application application) {
        return f_2.e(module.provideSecureStorage(application));
    }

    @Override
    public ActionSource get() {
        // The Application provider is queried on every call; the module is held directly.
        return provide(module, application.get());
    }
}
