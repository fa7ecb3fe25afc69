/*
 * Turns the application Context into the app.location6 MapTypeRepository through
 * MapModule2.createMapTypeLocalDataSource. DatabaseFactory in this package takes that type as its
 * input, so this result feeds the next repository layer.
 */
package app.component2;

import android.content.Context;

import app.location6.MapTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<MapTypeRepository> {
    private final Provider<Context> appContext;

    public ContextProviderFactory(Provider<Context> appContext) {
        this.appContext = appContext;
    }

    public static ContextProviderFactory create(Provider<Context> context) {
        return new ContextProviderFactory(context);
    }

    public static MapTypeRepository provideStore(Context context) {
        return Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createMapTypeLocalDataSource(context));
    }

    @Override
    public MapTypeRepository get() {
        // Fetches the Context on every call, then rejects a null module result with
        // NullPointerException.
        return provideStore(appContext.get());
    }
}
