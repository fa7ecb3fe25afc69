/*
 * Builds DeletePlaceUseCase instances, which need both a GroupRepository and a PlaceRepository.
 * The constructor stores the two providers. get() resolves clockProvider first and userProvider
 * second before calling newInstance.
 */
package app.groups;

import app.groups.data.GroupRepository;
import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory<DeletePlaceUseCase> {
  private final Provider<GroupRepository> clockProvider;

  private final Provider<PlaceRepository> userProvider;

  public UserSessionFactory(Provider<GroupRepository> clockProvider,
      Provider<PlaceRepository> userProvider) {
    this.clockProvider = clockProvider;
    this.userProvider = userProvider;
  }

  public static UserSessionFactory create(Provider<GroupRepository> clockProvider,
      Provider<PlaceRepository> userProvider) {
    return new UserSessionFactory(clockProvider, userProvider);
  }

  /**
   * The group repository comes before the place repository, both here and in the target
   * constructor; the two types differ, so a swap would not compile.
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
