/*
 * Supplies an app.mvi.LoadingListener by passing a LoadingStateSource from its provider to
 * AppModule.INSTANCE.bindLoadingInterceptor. The source is resolved and the module is called on
 * every get().
 */
package app.di4;

public final class ProvideIdentityFactory implements dagger.internal.Factory<app.mvi.LoadingListener> {
  private final javax.inject.Provider<app.launch.LoadingStateSource> loadingStateSourceProvider;

  public ProvideIdentityFactory(javax.inject.Provider<app.launch.LoadingStateSource> loadingStateSourceProvider) {
    this.loadingStateSourceProvider = loadingStateSourceProvider;
  }

  public static ProvideIdentityFactory create(
      javax.inject.Provider<app.launch.LoadingStateSource> loadingStateSourceProvider) {
    return new ProvideIdentityFactory(loadingStateSourceProvider);
  }

  public static app.mvi.LoadingListener provideLoadingListener(
      app.launch.LoadingStateSource loadingStateSource) {
    // checkNotNullFromProvides rejects a null module result with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.bindLoadingInterceptor(loadingStateSource));
  }

  @Override
  public app.mvi.LoadingListener get() {
    // No result is cached, so two get() calls can yield different listeners if the module builds a
    // new one each time.
    return provideLoadingListener(loadingStateSourceProvider.get());
  }
}
