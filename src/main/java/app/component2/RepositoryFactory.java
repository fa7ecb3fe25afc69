/*
 * Supplies a LocalLocationSource: get() resolves a PlaceRepository from managerProvider and passes
 * it via provideInstance to DebugModule.INSTANCE.provideGeofencingLocalDataSource.
 * checkNotNullFromProvides turns a null module result into a NullPointerException. Nothing is
 * cached here; each get() calls the module again.
 */
package app.component2;

import app.location2.LocalLocationSource;
import app.location6.PlaceRepository;

@SuppressWarnings("all")

public final class RepositoryFactory implements dagger.internal.Factory<LocalLocationSource> {
  private final javax.inject.Provider<PlaceRepository> managerProvider;

  public RepositoryFactory(javax.inject.Provider<PlaceRepository> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static RepositoryFactory create(javax.inject.Provider<PlaceRepository> managerProvider) {
    return new RepositoryFactory(managerProvider);
  }

  public static LocalLocationSource provideInstance(PlaceRepository manager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DebugModule.INSTANCE.provideGeofencingLocalDataSource(manager));
  }

  @Override
  public LocalLocationSource get() {
    return provideInstance(managerProvider.get());
  }
}
