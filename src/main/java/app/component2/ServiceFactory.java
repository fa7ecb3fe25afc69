/*
 * Supplies a MarkerProviderRegistry for Dagger. get() resolves a Context and a
 * PromoFeatureRepository, in that order, and passes them to provideInstance, which calls
 * MapModule2.INSTANCE.createMarkerImageProviderManager and rejects a null result with
 * NullPointerException.
 */
package app.component2;

import android.content.Context;

import app.avatar.MarkerProviderRegistry;
import app.promo8.PromoFeatureRepository;

@SuppressWarnings("all")

public final class ServiceFactory implements dagger.internal.Factory<MarkerProviderRegistry> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * repositoryProvider yields the PromoFeatureRepository passed second to the module.
   */
  private final javax.inject.Provider<PromoFeatureRepository> repositoryProvider;

  public ServiceFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PromoFeatureRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PromoFeatureRepository> repositoryProvider) {
    return new ServiceFactory(contextProvider, repositoryProvider);
  }

  public static MarkerProviderRegistry provideInstance(Context context,
      PromoFeatureRepository repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule2.INSTANCE.createMarkerImageProviderManager(context, repository));
  }

  @Override
  public MarkerProviderRegistry get() {
    // Each call resolves both providers afresh; this factory keeps no built instance between
    // calls.
    return provideInstance(contextProvider.get(), repositoryProvider.get());
  }
}
