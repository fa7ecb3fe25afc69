package app.groups;

import app.groups.data.PlaceRepository;

import inject.BindingFactory;
import provision.InstanceProvider;

/**
 * Provides CreatePlaceInActiveGroup from the PlaceRepository and GetActiveGroup. GetActiveGroup
 * needs SelectActiveGroupUseCase, so this also resolves that chain.
 */
public final class TaskStateFactory implements BindingFactory<CreatePlaceInActiveGroup> {
  private final InstanceProvider<PlaceRepository> placesProvider;

  private final InstanceProvider<GetActiveGroup> sessionProvider;

  public TaskStateFactory(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GetActiveGroup> sessionProvider) {
    this.placesProvider = placesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TaskStateFactory create(InstanceProvider<PlaceRepository> placesProvider,
      InstanceProvider<GetActiveGroup> sessionProvider) {
    return new TaskStateFactory(placesProvider, sessionProvider);
  }

  public static CreatePlaceInActiveGroup newInstance(PlaceRepository placesRepository,
      GetActiveGroup activeGroup) {
    return new CreatePlaceInActiveGroup(placesRepository, activeGroup);
  }

  @Override
  public CreatePlaceInActiveGroup get() {
    // Both providers are called on every get().
    return newInstance(placesProvider.get(), sessionProvider.get());
  }
}
