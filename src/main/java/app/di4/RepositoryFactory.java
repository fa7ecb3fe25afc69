package app.di4;

import app.groups4.PlacesRepository;
import app.places7.PlaceRepository;
import k70.c_2;
import k70.f_2;
import l70.a_2;

/**
 * Supplies the app.places7 PlaceRepository, the type ViewModelFactory takes as its repository
 * argument, by passing a PlacesRepository to DataModule.
 */
public final class RepositoryFactory implements c_2<PlaceRepository> {
    private final DataModule module;
    private final a_2<PlacesRepository> dependency;

    public RepositoryFactory(DataModule module, a_2<PlacesRepository> dependency) {
        this.module = module;
        this.dependency = dependency;
    }

    public static RepositoryFactory create(DataModule module, a_2<PlacesRepository> dependency) {
        return new RepositoryFactory(module, dependency);
    }

    public static PlaceRepository provide(DataModule module, PlacesRepository placesRepository) {
        return f_2.e(module.provideLocalDataSource(placesRepository));
    }

    @Override
    public PlaceRepository get() {
        // The PlacesRepository is resolved anew on each call; nothing is cached here.
        return provide(module, dependency.get());
    }
}
