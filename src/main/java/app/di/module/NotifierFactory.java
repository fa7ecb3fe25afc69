package app.di.module;

import android.content.Context;
import premium.PremiumStorage;

/**
 * Supplies PremiumStorage from DataModule using the Context the delegate returns.
 */
public final class NotifierFactory
implements k70.c_2<PremiumStorage> {
    private final l70.a_2<Context> delegate;

    public NotifierFactory(l70.a_2<Context> delegate) {
        this.delegate = delegate;
    }

    public static NotifierFactory create(l70.a_2<Context> delegate) {
        return new NotifierFactory(delegate);
    }

    public static PremiumStorage provide(Context context) {
        return k70.f_2.e(DataModule.INSTANCE.provideUserPreferences(context));
    }

    /**
     * Every call re-fetches the Context and calls the module again; no instance is kept.
     */
    @Override
    public PremiumStorage get() {
        return NotifierFactory.provide(this.delegate.get());
    }
}
