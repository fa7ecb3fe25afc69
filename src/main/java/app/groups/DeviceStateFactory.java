/*
 * Assembles GetActiveGroupPlaces from a PlaceRepository, a GroupRepository and a
 * SelectActiveGroupUseCase. The constructor and create only keep the three providers. get()
 * resolves them in that order, and newInstance forwards them by position to the target
 * constructor. The third dependency is itself obtained through a provider, so building this object
 * may also construct a SelectActiveGroupUseCase and its own dependencies.
 */
package app.groups;

import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceStateFactory implements Factory<GetActiveGroupPlaces> {
  private final Provider<PlaceRepository> placesProvider;

  private final Provider<GroupRepository> clockProvider;

  private final Provider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public DeviceStateFactory(Provider<PlaceRepository> placesProvider,
      Provider<GroupRepository> clockProvider, Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.placesProvider = placesProvider;
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static DeviceStateFactory create(Provider<PlaceRepository> placesProvider,
      Provider<GroupRepository> clockProvider, Provider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new DeviceStateFactory(placesProvider, clockProvider, selectActiveGroupProvider);
  }

  /**
   * Parameter order must match the GetActiveGroupPlaces constructor, with places before groups.
   */
  public static GetActiveGroupPlaces newInstance(PlaceRepository placesRepository,
      GroupRepository groupsRepository, SelectActiveGroupUseCase selectActiveGroup) {
    return new GetActiveGroupPlaces(placesRepository, groupsRepository, selectActiveGroup);
  }

  @Override
  public GetActiveGroupPlaces get() {
    return newInstance(placesProvider.get(), clockProvider.get(), selectActiveGroupProvider.get());
  }
}
