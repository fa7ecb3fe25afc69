package app.di.module;

import app.network.ReactionApi;

/**
 * Adapts location.api.ReactionApi, as built by RetrofitBuilderFactory, into
 * app.network.ReactionApi. The two types are distinct despite the shared simple name.
 */
public final class ProfileStoreFactory implements k70.c_2<ReactionApi> {
  private final l70.a_2<location.api.ReactionApi> mapperProvider;

  public ProfileStoreFactory(l70.a_2<location.api.ReactionApi> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ProfileStoreFactory create(l70.a_2<location.api.ReactionApi> mapperProvider) {
    return new ProfileStoreFactory(mapperProvider);
  }

  public static ReactionApi provideProfileStore(location.api.ReactionApi dataSource) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.provideApiRepository(dataSource));
  }

  @Override
  public ReactionApi get() {
    return provideProfileStore(mapperProvider.get());
  }
}
