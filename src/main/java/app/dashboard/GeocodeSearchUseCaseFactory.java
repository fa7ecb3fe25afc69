package app.dashboard;

import app.location2.PlacesAutocompleteRepository;

import k70.c_2;
import l70.a_2;

/**
 * Produces a new GeocodeSearchUseCase on each get(). The autocomplete repository is obtained again
 * from its provider every call.
 */
public final class GeocodeSearchUseCaseFactory implements c_2<GeocodeSearchUseCase> {
    private final a_2<PlacesAutocompleteRepository> provider;

    public GeocodeSearchUseCaseFactory(a_2<PlacesAutocompleteRepository> provider) {
        this.provider = provider;
    }

    public static GeocodeSearchUseCaseFactory create(a_2<PlacesAutocompleteRepository> provider) {
        return new GeocodeSearchUseCaseFactory(provider);
    }

    /**
     * The repository is forwarded unchanged.
     */
    public static GeocodeSearchUseCase newInstance(PlacesAutocompleteRepository placesAutocompleteRepository) {
        return new GeocodeSearchUseCase(placesAutocompleteRepository);
    }

    @Override
    public GeocodeSearchUseCase get() {
        return newInstance(this.provider.get());
    }
}
