/*
 * Builds the LocationSyncRepository binding by calling provideRepository on the held DataModule2
 * with a LocationRepository, a LocationUploadApi and a PlaceRepository. get() resolves the three
 * providers in that order and hands them, with the module, to the static provide. provide throws
 * NullPointerException if the module returns null.
 */
package app.di4;

import app.location2.LocationSyncRepository;
import app.location6.LocationRepository;
import app.location6.PlaceRepository;
import app.network.LocationUploadApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideRepositoryFactory2
        implements Factory<LocationSyncRepository> {
    private final DataModule2 module;

    /**
     * Supplies the LocationRepository; together with clientProvider (LocationUploadApi) and
     * configProvider (PlaceRepository) it must keep the same position in the constructor, create,
     * get and provide.
     */
    private final Provider<LocationRepository> sessionProvider;

    private final Provider<LocationUploadApi> clientProvider;

    private final Provider<PlaceRepository> configProvider;

    public ProvideRepositoryFactory2(
            DataModule2 module,
            Provider<LocationRepository> sessionProvider,
            Provider<LocationUploadApi> clientProvider,
            Provider<PlaceRepository> configProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
    }

    @Override
    public LocationSyncRepository get() {
        // A provider that throws aborts the build before provideRepository runs, and the values
        // already resolved are not handed anywhere.
        return provide(
                module,
                sessionProvider.get(),
                clientProvider.get(),
                configProvider.get());
    }

    public static ProvideRepositoryFactory2 create(
            DataModule2 module,
            Provider<LocationRepository> sessionProvider,
            Provider<LocationUploadApi> clientProvider,
            Provider<PlaceRepository> configProvider) {
        return new ProvideRepositoryFactory2(module, sessionProvider, clientProvider, configProvider);
    }

    public static LocationSyncRepository provide(
            DataModule2 module,
            LocationRepository session,
            LocationUploadApi client,
            PlaceRepository config) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                module.provideRepository(
                        session,
                        client,
                        config));
    }
}
