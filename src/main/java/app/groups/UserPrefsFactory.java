/*
 * Supplies CountActiveGroupPlacesUseCase instances from a PlaceRepository and a GetActiveGroupId.
 * get() resolves userProvider before activeGroupIdProvider, then newInstance forwards the pair to
 * the target constructor.
 */
package app.groups;

import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserPrefsFactory implements Factory<CountActiveGroupPlacesUseCase> {
  private final Provider<PlaceRepository> userProvider;

  /**
   * Because GetActiveGroupId comes through a provider, each get() may also construct it along with
   * its own dependencies.
   */
  private final Provider<GetActiveGroupId> activeGroupIdProvider;

  public UserPrefsFactory(Provider<PlaceRepository> userProvider,
      Provider<GetActiveGroupId> activeGroupIdProvider) {
    this.userProvider = userProvider;
    this.activeGroupIdProvider = activeGroupIdProvider;
  }

  public static UserPrefsFactory create(Provider<PlaceRepository> userProvider,
      Provider<GetActiveGroupId> activeGroupIdProvider) {
    return new UserPrefsFactory(userProvider, activeGroupIdProvider);
  }

  /**
   * Takes resolved values directly, with the places repository first and the id source second.
   */
  public static CountActiveGroupPlacesUseCase newInstance(PlaceRepository placesRepository,
      GetActiveGroupId activeGroupId) {
    return new CountActiveGroupPlacesUseCase(placesRepository, activeGroupId);
  }

  @Override
  public CountActiveGroupPlacesUseCase get() {
    return newInstance(userProvider.get(), activeGroupIdProvider.get());
  }
}
