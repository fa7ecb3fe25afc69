package app.places5;

import nearbyplaces.NearbyPlacesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlacesListProvider from its providers.
 */
public final class PlacesListProviderFactory implements Factory<PlacesListProvider> {
  private final Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider;

  public PlacesListProviderFactory(Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider) {
    this.nearbyPlacesRepositoryProvider = nearbyPlacesRepositoryProvider;
  }

  public static PlacesListProviderFactory create(Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider) {
    return new PlacesListProviderFactory(nearbyPlacesRepositoryProvider);
  }

  public static PlacesListProvider newInstance(NearbyPlacesRepository nearbyPlacesRepository) {
    return new PlacesListProvider(nearbyPlacesRepository);
  }

  @Override
  public PlacesListProvider get() {
    return newInstance(nearbyPlacesRepositoryProvider.get());
  }
}
