/*
 * Builds the LocationFeatureStorage binding by calling provideAppPreferences with an Android
 * Context on the held DataModule2. get() resolves the Context on each call and passes it, with the
 * module, to the static provide, which throws NullPointerException on a null result.
 */
package app.di4;

import android.content.Context;
import app.promo6.LocationFeatureStorage;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideLocationFeatureStorageFactory
        implements Factory<LocationFeatureStorage> {
    /**
     * Module instance whose provideAppPreferences does the actual construction; a null module goes
     * unnoticed until get() runs.
     */
    private final DataModule2 module;

    private final Provider<Context> contextProvider;

    public ProvideLocationFeatureStorageFactory(DataModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationFeatureStorage get() {
        return provide(module, contextProvider.get());
    }

    public static ProvideLocationFeatureStorageFactory create(DataModule2 module,
            Provider<Context> contextProvider) {
        return new ProvideLocationFeatureStorageFactory(module, contextProvider);
    }

    public static LocationFeatureStorage provide(DataModule2 m, Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideAppPreferences(context));
    }
}
