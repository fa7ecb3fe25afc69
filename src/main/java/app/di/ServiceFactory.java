/*
 * Turns a PlacesApi into a PlacesAutocompleteRepository through
 * PlacesModule.INSTANCE.provideMapTypeRemoteRepository. It resolves the API provider only inside
 * get() and throws a NullPointerException if the module returns null.
 */
package app.di;

import app.location2.PlacesAutocompleteRepository;
import app.network.PlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<PlacesAutocompleteRepository> {
  private final Provider<PlacesApi> placesApiProvider;

  public ServiceFactory(Provider<PlacesApi> placesApiProvider) {
    this.placesApiProvider = placesApiProvider;
  }

  public static ServiceFactory create(Provider<PlacesApi> placesApiProvider) {
    return new ServiceFactory(placesApiProvider);
  }

  public static PlacesAutocompleteRepository provideService(PlacesApi delegate) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideMapTypeRemoteRepository(delegate));
  }

  @Override
  public PlacesAutocompleteRepository get() {
    // Not cached here: each get() asks the PlacesApi provider and the module again.
    return provideService(placesApiProvider.get());
  }
}
