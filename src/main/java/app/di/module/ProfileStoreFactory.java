/*
 * Adapts location.api.ReactionApi into app.network.ReactionApi via
 * PlacesModule.provideReactionRepository. The two types share a simple name, so the input type is
 * written fully qualified. get() fetches the location.api instance on each call.
 */
package app.di.module;

import app.network.ReactionApi;

public final class ProfileStoreFactory implements dagger.internal.Factory<ReactionApi> {
  private final javax.inject.Provider<location.api.ReactionApi> mapperProvider;

  public ProfileStoreFactory(javax.inject.Provider<location.api.ReactionApi> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static ProfileStoreFactory create(javax.inject.Provider<location.api.ReactionApi> mapperProvider) {
    return new ProfileStoreFactory(mapperProvider);
  }

  public static ReactionApi provideProfileStore(location.api.ReactionApi dataSource) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideReactionRepository(dataSource));
  }

  @Override
  public ReactionApi get() {
    return provideProfileStore(mapperProvider.get());
  }
}
