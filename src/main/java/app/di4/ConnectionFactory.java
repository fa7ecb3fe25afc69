package app.di4;

import android.content.Context;
import app.auth4.AuthManager;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the AuthManager by passing a Context, the type ContextFactory supplies, to
 * AppModule2.provideAppStorage. The Context is resolved on each get().
 */
public final class ConnectionFactory implements c_2<AuthManager> {
    private final AppModule2 module;
    private final a_2<Context> context;

    public ConnectionFactory(AppModule2 module, a_2<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ConnectionFactory create(AppModule2 module, a_2<Context> context) {
        return new ConnectionFactory(module, context);
    }

    public static AuthManager provide(AppModule2 module, Context context) {
        return f_2.e(module.provideAppStorage(context));
    }

    @Override
    public AuthManager get() {
        return provide(module, context.get());
    }
}
