/*
 * Dagger factory that builds a ShortcutRefresher for a Context through
 * ContextModule.provideShortcutRefresher. get() resolves the Context and forwards it to the static
 * provide.
 */
package app.di.module;

import android.content.Context;
import app.shortcuts.ShortcutRefresher;

public final class ServiceFactory
implements dagger.internal.Factory<ShortcutRefresher> {
    private final javax.inject.Provider<Context> delegate;

    public ServiceFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static ServiceFactory create(javax.inject.Provider<Context> delegate) {
        return new ServiceFactory(delegate);
    }

    public static ShortcutRefresher provide(Context context) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideShortcutRefresher(context));
    }

    @Override
    public ShortcutRefresher get() {
        return ServiceFactory.provide(this.delegate.get());
    }
}
