/*
 * Supplies location.api.ReactionApi from a retrofit2.Retrofit via PlacesModule.provideReactionApi.
 * get() fetches the Retrofit anew on each call. A null from the module surfaces as a
 * NullPointerException in provideExecutor rather than at the injection site.
 */
package app.di.module;

import location.api.ReactionApi;

public final class RetrofitBuilderFactory implements dagger.internal.Factory<ReactionApi> {
  /**
   * Holds a Provider of a built retrofit2.Retrofit instance.
   */
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitBuilderProvider;

  public RetrofitBuilderFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static RetrofitBuilderFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitBuilderProvider) {
    return new RetrofitBuilderFactory(retrofitBuilderProvider);
  }

  /**
   * Builds location.api.ReactionApi from the retrofit2.Retrofit value. ProfileStoreFactory adapts this result
   * into app.network.ReactionApi.
   */
  public static ReactionApi provideExecutor(retrofit2.Retrofit retrofitBuilder) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PlacesModule.INSTANCE.provideReactionApi(retrofitBuilder));
  }

  @Override
  public ReactionApi get() {
    return provideExecutor(retrofitBuilderProvider.get());
  }
}
