package app.di.module;

import android.content.Context;
import shortcuts.ShortcutRefresher;

/**
 * Supplies ShortcutRefresher from ContextModule using the Context given by the delegate.
 */
public final class ServiceFactory
implements k70.c_2<ShortcutRefresher> {
    private final l70.a_2<Context> delegate;

    public ServiceFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static ServiceFactory create(l70.a_2<Context> delegate) {
        return new ServiceFactory(delegate);
    }

    public static ShortcutRefresher provide(Context context) {
        return k70.f_2.e(ContextModule.INSTANCE.provideContextRepository(context));
    }

    /**
     * Every call re-reads the delegate and invokes the module; nothing is stored.
     */
    @Override
    public ShortcutRefresher get() {
        return ServiceFactory.provide(this.delegate.get());
    }
}
