/*
 * get() resolves the Retrofit provider at call time and hands it to the static provide. provide
 * can be called without a factory instance, and both paths throw NullPointerException if
 * DataModule.provideUserApi returns null.
 */
package app.di.module;

import app.network5.UserApi;

/**
 * Supplies UserApi from DataModule, built on the retrofit2.Retrofit value the delegate returns.
 */
public final class ResourceFactory
implements dagger.internal.Factory<UserApi> {
    private final javax.inject.Provider<retrofit2.Retrofit> delegate;

    public ResourceFactory(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        this.delegate = delegate;
    }

    /**
     * Only wraps the provider; Retrofit is not requested here.
     */
    public static ResourceFactory create(javax.inject.Provider<retrofit2.Retrofit> delegate) {
        return new ResourceFactory(delegate);
    }

    public static UserApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserApi(retrofit));
    }

    @Override
    public UserApi get() {
        return ResourceFactory.provide(this.delegate.get());
    }
}
