package app.di.module;

import app.common.FirebaseIdProvider;
import auth.AuthRepository;

/**
 * Supplies FirebaseIdProvider from WebLoginModule, built from the AuthRepository the delegate
 * returns.
 */
public final class MapperFactory
implements k70.c_2<FirebaseIdProvider> {
    private final l70.a_2<AuthRepository> delegate;

    public MapperFactory(l70.a_2<AuthRepository> delegate) {
        this.delegate = delegate;
    }

    public static MapperFactory create(l70.a_2<AuthRepository> delegate) {
        return new MapperFactory(delegate);
    }

    public static FirebaseIdProvider provide(AuthRepository authRepository) {
        return k70.f_2.e(WebLoginModule.INSTANCE.provideWeb2WebLoginStatus(authRepository));
    }

    /**
     * Each get() resolves the AuthRepository anew, then calls the module; nothing is held here.
     */
    @Override
    public FirebaseIdProvider get() {
        return MapperFactory.provide(this.delegate.get());
    }
}
