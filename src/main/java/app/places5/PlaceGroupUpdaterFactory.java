package app.places5;

import app.groups.GetActiveGroupId;
import nearbyplaces.NearbyPlacesRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new PlaceGroupUpdater from its providers.
 */
public final class PlaceGroupUpdaterFactory implements Factory<PlaceGroupUpdater> {
  private final Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider;

  private final Provider<GetActiveGroupId> getActiveGroupIdProvider;

  public PlaceGroupUpdaterFactory(Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider, Provider<GetActiveGroupId> getActiveGroupIdProvider) {
    this.nearbyPlacesRepositoryProvider = nearbyPlacesRepositoryProvider;
    this.getActiveGroupIdProvider = getActiveGroupIdProvider;
  }

  public static PlaceGroupUpdaterFactory create(Provider<NearbyPlacesRepository> nearbyPlacesRepositoryProvider, Provider<GetActiveGroupId> getActiveGroupIdProvider) {
    return new PlaceGroupUpdaterFactory(nearbyPlacesRepositoryProvider, getActiveGroupIdProvider);
  }

  public static PlaceGroupUpdater newInstance(NearbyPlacesRepository nearbyPlacesRepository, GetActiveGroupId getActiveGroupId) {
    return new PlaceGroupUpdater(nearbyPlacesRepository, getActiveGroupId);
  }

  @Override
  public PlaceGroupUpdater get() {
    return newInstance(nearbyPlacesRepositoryProvider.get(), getActiveGroupIdProvider.get());
  }
}
