package app.di.module;

import app.webauth.LoginStateSaver;
import auth.AuthRepository;

/**
 * Dagger factory that builds an AuthRepository from a LoginStateSaver through
 * WebLoginModule.provideAuthRepository. MapperFactory takes this type as its input. get() resolves
 * the saver and delegates to the static provide.
 */
public final class RepoMapperFactory
implements dagger.internal.Factory<AuthRepository> {
    private final javax.inject.Provider<LoginStateSaver> delegate;

    public RepoMapperFactory(javax.inject.Provider<LoginStateSaver> delegate) {
        this.delegate = delegate;
    }

    public static RepoMapperFactory create(javax.inject.Provider<LoginStateSaver> delegate) {
        return new RepoMapperFactory(delegate);
    }

    public static AuthRepository provide(LoginStateSaver loginStateSaver) {
        // A null module result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(WebLoginModule.INSTANCE.provideAuthRepository(loginStateSaver));
    }

    @Override
    public AuthRepository get() {
        return RepoMapperFactory.provide(this.delegate.get());
    }
}
