/*
 * Supplies a ProgressView built by DriveModeModule.INSTANCE.provideDriveModeStatusTrigger from a
 * MaxSpeedLoader. get() resolves the loader from provider and passes it through provideInstance,
 * where a null module result becomes a NullPointerException. ManagerProviderFactory takes a
 * ProgressView provider.
 */
package app.di5;

import app.progress.ProgressView;
import location.sync.MaxSpeedLoader;

@SuppressWarnings("all")

public final class CacheFactory implements dagger.internal.Factory<ProgressView> {
  private final javax.inject.Provider<MaxSpeedLoader> provider;

  public CacheFactory(javax.inject.Provider<MaxSpeedLoader> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(javax.inject.Provider<MaxSpeedLoader> provider) {
    return new CacheFactory(provider);
  }

  public static ProgressView provideInstance(MaxSpeedLoader provider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeStatusTrigger(provider));
  }

  @Override
  public ProgressView get() {
    return provideInstance(provider.get());
  }
}
