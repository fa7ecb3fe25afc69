package app.webauth;

import app.auth5.LoginStateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new LocalLoginStateProvider from its provider.
 */
public final class LocalLoginStateProviderFactory implements Factory<LocalLoginStateProvider> {
  private final Provider<LoginStateStore> web2WebLocalDataSourceProvider;

  public LocalLoginStateProviderFactory(Provider<LoginStateStore> web2WebLocalDataSourceProvider) {
    this.web2WebLocalDataSourceProvider = web2WebLocalDataSourceProvider;
  }

  public static LocalLoginStateProviderFactory create(Provider<LoginStateStore> web2WebLocalDataSourceProvider) {
    return new LocalLoginStateProviderFactory(web2WebLocalDataSourceProvider);
  }

  public static LocalLoginStateProvider newInstance(LoginStateStore web2WebLocalDataSource) {
    return new LocalLoginStateProvider(web2WebLocalDataSource);
  }

  @Override
  public LocalLoginStateProvider get() {
    return newInstance(web2WebLocalDataSourceProvider.get());
  }
}
