package app.groups;

import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides GetPlaceById from a PlaceRepository; userProvider is the provider of that repository.
 */
public final class UserRecordFactory implements BindingFactory<GetPlaceById> {
  private final InstanceProvider<PlaceRepository> userProvider;

  public UserRecordFactory(InstanceProvider<PlaceRepository> userProvider) {
    this.userProvider = userProvider;
  }

  public static UserRecordFactory create(InstanceProvider<PlaceRepository> userProvider) {
    return new UserRecordFactory(userProvider);
  }

  public static GetPlaceById newInstance(PlaceRepository repository) {
    return new GetPlaceById(repository);
  }

  @Override
  public GetPlaceById get() {
    // Returns a new GetPlaceById on every call.
    return newInstance(userProvider.get());
  }
}
