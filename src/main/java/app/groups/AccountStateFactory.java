package app.groups;

import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides ObservePlacesOfActiveGroup from the PlaceRepository and GroupNameStream.
 * GroupNameStream is built on ObserveActiveGroupUseCase, so this reaches the active-group chain
 * through it.
 */
public final class AccountStateFactory implements BindingFactory<ObservePlacesOfActiveGroup> {
  private final InstanceProvider<PlaceRepository> placesProvider;

  private final InstanceProvider<GroupNameStream> groupNameStreamProvider;

  public AccountStateFactory(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GroupNameStream> groupNameStreamProvider) {
    this.placesProvider = placesProvider;
    this.groupNameStreamProvider = groupNameStreamProvider;
  }

  public static AccountStateFactory create(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GroupNameStream> groupNameStreamProvider) {
    return new AccountStateFactory(placesProvider, groupNameStreamProvider);
  }

  public static ObservePlacesOfActiveGroup newInstance(PlaceRepository placesRepository,
      GroupNameStream groupNameStream) {
    return new ObservePlacesOfActiveGroup(placesRepository, groupNameStream);
  }

  @Override
  public ObservePlacesOfActiveGroup get() {
    // Both providers are called on every get().
    return newInstance(placesProvider.get(), groupNameStreamProvider.get());
  }
}
