package app.di.module;

import android.content.Context;
import app.places7.ActiveGroupStorage;

/**
 * Supplies ActiveGroupStorage from GroupsModule, using the Context the delegate returns.
 */
public final class ReceiverFactory
implements k70.c_2<ActiveGroupStorage> {
    private final l70.a_2<Context> delegate;

    public ReceiverFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static ReceiverFactory create(l70.a_2<Context> delegate) {
        return new ReceiverFactory(delegate);
    }

    public static ActiveGroupStorage provide(Context context) {
        return k70.f_2.e(GroupsModule.INSTANCE.provideActiveGroupLocalDataSource(context));
    }

    /**
     * Each call fetches the Context and calls the module anew; this class keeps no instance.
     */
    @Override
    public ActiveGroupStorage get() {
        return ReceiverFactory.provide(this.delegate.get());
    }
}
