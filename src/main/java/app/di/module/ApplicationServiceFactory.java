/*
 * Dagger factory for LoginStateStore: get() takes the Application from its provider and hands it
 * to the static provide, which calls WebLoginModule.provideLoginStateStore.
 */
package app.di.module;

import android.app.Application;
import app.auth5.LoginStateStore;

public final class ApplicationServiceFactory
implements dagger.internal.Factory<LoginStateStore> {
    private final javax.inject.Provider<Application> delegate;

    public ApplicationServiceFactory(javax.inject.Provider<Application> delegate) {
        this.delegate = delegate;
    }

    public static ApplicationServiceFactory create(javax.inject.Provider<Application> delegate) {
        return new ApplicationServiceFactory(delegate);
    }

    public static LoginStateStore provide(Application application) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers of provide and get() never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WebLoginModule.INSTANCE.provideLoginStateStore(application));
    }

    @Override
    public LoginStateStore get() {
        return ApplicationServiceFactory.provide(this.delegate.get());
    }
}
