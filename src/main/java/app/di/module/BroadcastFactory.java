package app.di.module;

import android.content.Context;
import app.preferences.ProgressRepository;

/**
 * Supplies ProgressRepository from DataModule, using the Context the delegate returns.
 */
public final class BroadcastFactory
implements k70.c_2<ProgressRepository> {
    private final l70.a_2<Context> delegate;

    public BroadcastFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static BroadcastFactory create(l70.a_2<Context> delegate) {
        return new BroadcastFactory(delegate);
    }

    public static ProgressRepository provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideLocalDataSource(context));
    }

    /**
     * Each call re-fetches the Context and calls the module again.
     */
    @Override
    public ProgressRepository get() {
        return BroadcastFactory.provide(this.delegate.get());
    }
}
