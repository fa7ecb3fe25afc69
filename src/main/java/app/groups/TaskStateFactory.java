/*
 * Produces CreatePlaceInActiveGroup instances from a PlaceRepository and a GetActiveGroup. get()
 * resolves placesProvider first and sessionProvider second. newInstance then forwards both by
 * position to the target constructor.
 */
package app.groups;

import app.groups.data.PlaceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskStateFactory implements Factory<CreatePlaceInActiveGroup> {
  private final Provider<PlaceRepository> placesProvider;

  /**
   * Resolved on each get(), so building a CreatePlaceInActiveGroup can also build a GetActiveGroup
   * and what it needs.
   */
  private final Provider<GetActiveGroup> sessionProvider;

  public TaskStateFactory(Provider<PlaceRepository> placesProvider,
      Provider<GetActiveGroup> sessionProvider) {
    this.placesProvider = placesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static TaskStateFactory create(Provider<PlaceRepository> placesProvider,
      Provider<GetActiveGroup> sessionProvider) {
    return new TaskStateFactory(placesProvider, sessionProvider);
  }

  public static CreatePlaceInActiveGroup newInstance(PlaceRepository placesRepository,
      GetActiveGroup activeGroup) {
    return new CreatePlaceInActiveGroup(placesRepository, activeGroup);
  }

  @Override
  public CreatePlaceInActiveGroup get() {
    return newInstance(placesProvider.get(), sessionProvider.get());
  }
}
