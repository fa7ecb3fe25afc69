/*
 * Supplies AuthManager by passing a Context, the type ContextFactory supplies, to
 * AppModule2.provideAppStorage together with the stored module.
 */
package app.di4;

import android.content.Context;
import app.auth4.AuthManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectionFactory implements Factory<AuthManager> {
    private final AppModule2 module;
    private final Provider<Context> context;

    public ConnectionFactory(AppModule2 module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ConnectionFactory create(AppModule2 module, Provider<Context> context) {
        return new ConnectionFactory(module, context);
    }

    /**
     * This is the static entry point for callers that already hold the module and a Context. It
     * throws rather than return a null from provideAppStorage.
     */
    public static AuthManager provide(AppModule2 module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideAppStorage(context));
    }

    @Override
    public AuthManager get() {
        return provide(module, context.get());
    }
}
