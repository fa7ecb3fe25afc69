/*
 * Creates GetPlaceById objects around a PlaceRepository, which userProvider resolves each time
 * get() is called.
 */
package app.groups;

import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRecordFactory implements Factory<GetPlaceById> {
  private final Provider<PlaceRepository> userProvider;

  public UserRecordFactory(Provider<PlaceRepository> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserRecordFactory create(Provider<PlaceRepository> userProvider) {
    return new UserRecordFactory(userProvider);
  }

  /**
   * The repository is forwarded unchanged; get() and direct callers both use this route.
   */
  public static GetPlaceById newInstance(PlaceRepository repository) {
    return new GetPlaceById(repository);
  }

  @Override
  public GetPlaceById get() {
    return newInstance(userProvider.get());
  }
}
