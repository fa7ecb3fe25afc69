/*
 * Wraps an app.groups4 PlacesRepository into the app.places7 PlaceRepository through
 * DataModule.provideLocalDataSource. ViewModelFactory takes that type as its repository input.
 */
package app.di4;

import app.groups4.PlacesRepository;
import app.places7.PlaceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<PlaceRepository> {
    private final DataModule module;
    private final Provider<PlacesRepository> dependency;

    public RepositoryFactory(DataModule module, Provider<PlacesRepository> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static RepositoryFactory create(DataModule module, Provider<PlacesRepository> dependency) {
        return new RepositoryFactory(module, dependency);
    }

    public static PlaceRepository provide(DataModule module, PlacesRepository placesRepository) {
        // The PlaceRepository here is the app.places7 type from the imports, not the app.groups5
        // one ChannelFactory produces, so the two factories bind distinct types.
        return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(placesRepository));
    }

    @Override
    public PlaceRepository get() {
        return provide(module, dependency.get());
    }
}
