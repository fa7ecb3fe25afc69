package app.component2;

import app.location2.LocalLocationSource;
import app.location6.PlaceRepository;

@SuppressWarnings("all")

public final class RepositoryFactory implements k70.c_2<LocalLocationSource> {
  /**
   * The PlaceRepository provider is resolved on each get().
   */
  private final l70.a_2<PlaceRepository> managerProvider;

  public RepositoryFactory(l70.a_2<PlaceRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RepositoryFactory create(l70.a_2<PlaceRepository> managerProvider) {
    return new RepositoryFactory(managerProvider);
  }

  public static LocalLocationSource provideInstance(PlaceRepository manager) {
    // Builds the geofencing local data source from DebugModule; the result is typed as
    // LocalLocationSource.
    return k70.f_2.e(DebugModule.instance.provideGeofencingLocalDataSource(manager));
  }

  @Override
  public LocalLocationSource get() {
    return provideInstance(managerProvider.get());
  }
}
