package app.di.module;

import app.common.FirebaseIdProvider;
import auth.AuthRepository;

/**
 * Dagger factory that builds a FirebaseIdProvider from an AuthRepository through
 * WebLoginModule.provideFirebaseIdProvider. The AuthRepository type is the one RepoMapperFactory
 * builds. get() resolves it and delegates to the static provide.
 */
public final class MapperFactory
implements dagger.internal.Factory<FirebaseIdProvider> {
    private final javax.inject.Provider<AuthRepository> delegate;

    public MapperFactory(javax.inject.Provider<AuthRepository> delegate) {
        this.delegate = delegate;
    }

    public static MapperFactory create(javax.inject.Provider<AuthRepository> delegate) {
        return new MapperFactory(delegate);
    }

    public static FirebaseIdProvider provide(AuthRepository authRepository) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WebLoginModule.INSTANCE.provideFirebaseIdProvider(authRepository));
    }

    @Override
    public FirebaseIdProvider get() {
        return MapperFactory.provide(this.delegate.get());
    }
}
