package app.di.module;

import android.app.Application;
import app.auth5.LoginStateStore;

/**
 * Supplies LoginStateStore from WebLoginModule, built from the Application the delegate returns.
 */
public final class ApplicationServiceFactory
implements k70.c_2<LoginStateStore> {
    private final l70.a_2<Application> delegate;

    public ApplicationServiceFactory(l70.a_2<Application> delegate) {
        this.delegate = delegate;
    }

    public static ApplicationServiceFactory create(l70.a_2<Application> delegate) {
        return new ApplicationServiceFactory(delegate);
    }

    public static LoginStateStore provide(Application application) {
        return k70.f_2.e(WebLoginModule.INSTANCE.provideCookieStore(application));
    }

    /**
     * Each call reads the Application again and invokes the module; no store is kept here.
     */
    @Override
    public LoginStateStore get() {
        return ApplicationServiceFactory.provide(this.delegate.get());
    }
}
