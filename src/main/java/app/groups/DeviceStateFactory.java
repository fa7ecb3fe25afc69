package app.groups;

import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetActiveGroupPlaces from the place repository, the group repository and
 * SelectActiveGroupUseCase. Resolving it also pulls in SelectGroupById through ParserStateFactory.
 */
public final class DeviceStateFactory implements BindingFactory<GetActiveGroupPlaces> {
  private final InstanceProvider<PlaceRepository> placesProvider;

  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider;

  public DeviceStateFactory(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GroupRepository> clockProvider, InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    this.placesProvider = placesProvider;
    this.clockProvider = clockProvider;
    this.selectActiveGroupProvider = selectActiveGroupProvider;
  }

  public static DeviceStateFactory create(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GroupRepository> clockProvider, InstanceProvider<SelectActiveGroupUseCase> selectActiveGroupProvider) {
    return new DeviceStateFactory(placesProvider, clockProvider, selectActiveGroupProvider);
  }

  /**
   * Order is places, groups, then the select use case. All three types differ, so reordering the
   * arguments fails to compile instead of mixing them up.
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
