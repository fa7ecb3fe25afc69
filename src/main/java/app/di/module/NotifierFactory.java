/*
 * Dagger factory that builds a PremiumStorage for a Context through
 * DataModule.providePremiumStorage. get() resolves the Context and forwards it to the static
 * provide, which rejects null with NullPointerException.
 */
package app.di.module;

import android.content.Context;
import premium.PremiumStorage;

public final class NotifierFactory
implements dagger.internal.Factory<PremiumStorage> {
    private final javax.inject.Provider<Context> delegate;

    public NotifierFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static NotifierFactory create(javax.inject.Provider<Context> delegate) {
        return new NotifierFactory(delegate);
    }

    public static PremiumStorage provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePremiumStorage(context));
    }

    @Override
    public PremiumStorage get() {
        // The Context is resolved on every call.
        return NotifierFactory.provide(this.delegate.get());
    }
}
