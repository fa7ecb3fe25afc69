/*
 * Supplies the app.location6 MapTypeRepository by passing the Context provider's value to
 * PlacesModule.INSTANCE.provideMapTypeLocalDataSource on every get(), and throws a
 * NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import app.location6.MapTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<MapTypeRepository> {
  private final Provider<Context> contextProvider;

  public ConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConfigFactory create(Provider<Context> contextProvider) {
    return new ConfigFactory(contextProvider);
  }

  public static MapTypeRepository provideConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(PlacesModule.INSTANCE.provideMapTypeLocalDataSource(context));
  }

  @Override
  public MapTypeRepository get() {
    // In the component, StoreFactory takes this result and turns it into the app.location2
    // MapTypeRepository.
    return provideConfig(contextProvider.get());
  }
}
