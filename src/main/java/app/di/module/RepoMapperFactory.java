package app.di.module;

import app.webauth.LoginStateSaver;
import auth.AuthRepository;

/**
 * Supplies AuthRepository from WebLoginModule, built from the LoginStateSaver the delegate
 * returns.
 */
public final class RepoMapperFactory
implements k70.c_2<AuthRepository> {
    private final l70.a_2<LoginStateSaver> delegate;

    public RepoMapperFactory(l70.a_2<LoginStateSaver> delegate) {
        this.delegate = delegate;
    }

    public static RepoMapperFactory create(l70.a_2<LoginStateSaver> delegate) {
        return new RepoMapperFactory(delegate);
    }

    public static AuthRepository provide(LoginStateSaver loginStateSaver) {
        return k70.f_2.e(WebLoginModule.INSTANCE.provideWeb2WebLoginManager(loginStateSaver));
    }

    /**
     * Every call re-reads the delegate and calls the module; no instance is kept.
     */
    @Override
    public AuthRepository get() {
        return RepoMapperFactory.provide(this.delegate.get());
    }
}
