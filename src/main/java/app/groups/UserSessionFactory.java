package app.groups;

import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides DeletePlaceUseCase, which needs the group repository as well as the place repository.
 */
public final class UserSessionFactory implements BindingFactory<DeletePlaceUseCase> {
  private final InstanceProvider<GroupRepository> clockProvider;

  private final InstanceProvider<PlaceRepository> userProvider;

  public UserSessionFactory(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<PlaceRepository> userProvider) {
    this.clockProvider = clockProvider;
    this.userProvider = userProvider;
  }

  public static UserSessionFactory create(InstanceProvider<GroupRepository> clockProvider,
      InstanceProvider<PlaceRepository> userProvider) {
    return new UserSessionFactory(clockProvider, userProvider);
  }

  /**
   * Order is groups first, places second. The two repository types differ, so the compiler catches
   * a swap.
   */
  public static DeletePlaceUseCase newInstance(GroupRepository groupsRepository,
      PlaceRepository placesRepository) {
    return new DeletePlaceUseCase(groupsRepository, placesRepository);
  }

  @Override
  public DeletePlaceUseCase get() {
    return newInstance(clockProvider.get(), userProvider.get());
  }
}
