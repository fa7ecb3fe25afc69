package app.groups;

import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides CountActiveGroupPlacesUseCase. Here the PlaceRepository comes first and
 * GetActiveGroupId second, which matches the use-case constructor.
 */
public final class UserPrefsFactory implements BindingFactory<CountActiveGroupPlacesUseCase> {
  private final InstanceProvider<PlaceRepository> userProvider;

  private final InstanceProvider<GetActiveGroupId> activeGroupIdProvider;

  public UserPrefsFactory(InstanceProvider<PlaceRepository> userProvider,
      InstanceProvider<GetActiveGroupId> activeGroupIdProvider) {
    this.userProvider = userProvider;
    this.activeGroupIdProvider = activeGroupIdProvider;
  }

  public static UserPrefsFactory create(InstanceProvider<PlaceRepository> userProvider,
      InstanceProvider<GetActiveGroupId> activeGroupIdProvider) {
    return new UserPrefsFactory(userProvider, activeGroupIdProvider);
  }

  public static CountActiveGroupPlacesUseCase newInstance(PlaceRepository placesRepository,
      GetActiveGroupId activeGroupId) {
    return new CountActiveGroupPlacesUseCase(placesRepository, activeGroupId);
  }

  @Override
  public CountActiveGroupPlacesUseCase get() {
    // Both providers are asked on every call, in argument order.
    return newInstance(userProvider.get(), activeGroupIdProvider.get());
  }
}
