package app.component2;

import android.content.Context;

import app.avatar.MarkerProviderRegistry;
import app.promo8.PromoFeatureRepository;

@SuppressWarnings("all")

public final class ServiceFactory implements k70.c_2<MarkerProviderRegistry> {
  /**
   * Context and repository providers are resolved on every get(), context first.
   */
  private final l70.a_2<Context> contextProvider;

  private final l70.a_2<PromoFeatureRepository> repositoryProvider;

  public ServiceFactory(l70.a_2<Context> contextProvider,
      l70.a_2<PromoFeatureRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(l70.a_2<Context> contextProvider,
      l70.a_2<PromoFeatureRepository> repositoryProvider) {
    return new ServiceFactory(contextProvider, repositoryProvider);
  }

  public static MarkerProviderRegistry provideInstance(Context context,
      PromoFeatureRepository repository) {
    // Builds the marker image provider manager from MapModule2; the result is typed as
    // MarkerProviderRegistry.
    return k70.f_2.e(MapModule2.INSTANCE.createMarkerImageProviderManager(context, repository));
  }

  @Override
  public MarkerProviderRegistry get() {
    // Argument order matches provideInstance: context, then repository.
    return provideInstance(contextProvider.get(), repositoryProvider.get());
  }
}
