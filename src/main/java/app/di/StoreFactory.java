/*
 * Passes an app.location6 MapTypeRepository to PlacesModule.INSTANCE.provideMapTypeRepository to
 * obtain the app.location2 MapTypeRepository of the same simple name. The input is resolved only
 * inside get(), and a null from the module throws a NullPointerException.
 */
package app.di;

import app.location2.MapTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<MapTypeRepository> {
  /**
   * Fully qualified because the imported MapTypeRepository is the app.location2 type this factory
   * produces; the two types must not be swapped.
   */
  private final Provider<app.location6.MapTypeRepository> mapTypeRepositoryProvider;

  public StoreFactory(Provider<app.location6.MapTypeRepository> mapTypeRepositoryProvider) {
    this.mapTypeRepositoryProvider = mapTypeRepositoryProvider;
  }

  public static StoreFactory create(Provider<app.location6.MapTypeRepository> mapTypeRepositoryProvider) {
    return new StoreFactory(mapTypeRepositoryProvider);
  }

  public static MapTypeRepository provideStore(app.location6.MapTypeRepository delegate) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideMapTypeRepository(delegate));
  }

  @Override
  public MapTypeRepository get() {
    return provideStore(mapTypeRepositoryProvider.get());
  }
}
