/*
 * Creates GeocodeSearchUseCase objects around a PlacesAutocompleteRepository. The repository is
 * resolved from the stored provider at each get() call rather than at construction.
 */
package app.dashboard;

import app.location2.PlacesAutocompleteRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GeocodeSearchUseCaseFactory implements Factory<GeocodeSearchUseCase> {
    private final Provider<PlacesAutocompleteRepository> provider;

    public GeocodeSearchUseCaseFactory(Provider<PlacesAutocompleteRepository> provider) {
        this.provider = provider;
    }

    public static GeocodeSearchUseCaseFactory create(Provider<PlacesAutocompleteRepository> provider) {
        return new GeocodeSearchUseCaseFactory(provider);
    }

    /**
     * This is the direct construction path that get() uses. Callers that already have a repository
     * can call it without a provider.
     */
    public static GeocodeSearchUseCase newInstance(PlacesAutocompleteRepository placesAutocompleteRepository) {
        return new GeocodeSearchUseCase(placesAutocompleteRepository);
    }

    @Override
    public GeocodeSearchUseCase get() {
        return newInstance(this.provider.get());
    }
}
