package app.di.module;

import android.content.Context;
import app.places7.ActiveGroupStorage;

/**
 * Dagger factory that builds an ActiveGroupStorage for a Context through
 * GroupsModule.provideActiveGroupStorage. get() resolves the Context and forwards it to the static
 * provide, which rejects null.
 */
public final class ReceiverFactory
implements dagger.internal.Factory<ActiveGroupStorage> {
    private final javax.inject.Provider<Context> delegate;

    public ReceiverFactory(javax.inject.Provider<Context> delegate) {
        this.delegate = delegate;
    }

    public static ReceiverFactory create(javax.inject.Provider<Context> delegate) {
        return new ReceiverFactory(delegate);
    }

    public static ActiveGroupStorage provide(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(GroupsModule.INSTANCE.provideActiveGroupStorage(context));
    }

    @Override
    public ActiveGroupStorage get() {
        // Resolves the Context again on each call and keeps no storage instance itself.
        return ReceiverFactory.provide(this.delegate.get());
    }
}
