/*
 * Builds ObservePlacesOfActiveGroup objects for Dagger's Factory contract from a PlaceRepository
 * and a GroupNameStream. The constructor only stores the two providers. Nothing is resolved until
 * get() pulls one value from each and hands them to newInstance, which calls the target
 * constructor.
 */
package app.groups;

import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountStateFactory implements Factory<ObservePlacesOfActiveGroup> {
  private final Provider<PlaceRepository> placesProvider;

  private final Provider<GroupNameStream> groupNameStreamProvider;

  public AccountStateFactory(Provider<PlaceRepository> placesProvider,
      Provider<GroupNameStream> groupNameStreamProvider) {
    this.placesProvider = placesProvider;
    this.groupNameStreamProvider = groupNameStreamProvider;
  }

  public static AccountStateFactory create(Provider<PlaceRepository> placesProvider,
      Provider<GroupNameStream> groupNameStreamProvider) {
    return new AccountStateFactory(placesProvider, groupNameStreamProvider);
  }

  public static ObservePlacesOfActiveGroup newInstance(PlaceRepository placesRepository,
      GroupNameStream groupNameStream) {
    return new ObservePlacesOfActiveGroup(placesRepository, groupNameStream);
  }

  /**
   * Each call resolves both providers afresh, places first, so every get() returns a new
   * ObservePlacesOfActiveGroup.
   */
  @Override
  public ObservePlacesOfActiveGroup get() {
    return newInstance(placesProvider.get(), groupNameStreamProvider.get());
  }
}
