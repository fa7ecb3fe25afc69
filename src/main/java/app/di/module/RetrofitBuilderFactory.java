package app.di.module;

import location.api.ReactionApi;

public final class RetrofitBuilderFactory implements k70.c_2<ReactionApi> {
  private final l70.a_2<b90.u_2> retrofitBuilderProvider;

  public RetrofitBuilderFactory(l70.a_2<b90.u_2> retrofitBuilderProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  public static RetrofitBuilderFactory create(l70.a_2<b90.u_2> retrofitBuilderProvider) {
    return new RetrofitBuilderFactory(retrofitBuilderProvider);
  }

  /**
   * Builds location.api.ReactionApi from the b90.u_2 value. ProfileStoreFactory adapts this result
   * into app.network.ReactionApi.
   */
  public static ReactionApi provideExecutor(b90.u_2 retrofitBuilder) {
    return k70.f_2.e(
        PlacesModule.INSTANCE.provideGeoApi(retrofitBuilder));
  }

  @Override
  public ReactionApi get() {
    return provideExecutor(retrofitBuilderProvider.get());
  }
}
