/*
 * Supplies the LocationPermissionsHandler binding by calling provideLocationPermissionsHandler()
 * on the DataModule given at construction; there are no other inputs, and the check in provide
 * turns a null from the module into a NullPointerException.
 */
package app.di4;

import app.location4.LocationPermissionsHandler;
import dagger.internal.Factory;

public final class ProvideLocationPermissionsHandlerFactory
        implements Factory<LocationPermissionsHandler> {
    private final DataModule module;

    public ProvideLocationPermissionsHandlerFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public LocationPermissionsHandler get() {
        return provide(module);
    }

    public static ProvideLocationPermissionsHandlerFactory create(DataModule module) {
        return new ProvideLocationPermissionsHandlerFactory(module);
    }

    public static LocationPermissionsHandler provide(DataModule m) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(m.provideLocationPermissionsHandler());
    }
}
