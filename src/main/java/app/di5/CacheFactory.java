package app.di5;

import app.progress.ProgressView;
import location.sync.MaxSpeedLoader;

@SuppressWarnings("all")

public final class CacheFactory implements k70.c_2<ProgressView> {
  private final l70.a_2<MaxSpeedLoader> provider;

  public CacheFactory(l70.a_2<MaxSpeedLoader> provider) {
    this.provider = provider;
  }

  public static CacheFactory create(l70.a_2<MaxSpeedLoader> provider) {
    return new CacheFactory(provider);
  }

  /**
   * Builds the drive-mode status trigger from a MaxSpeedLoader; the result is typed as
   * ProgressView.
   */
  public static ProgressView provideInstance(MaxSpeedLoader provider) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideDriveModeStatusTrigger(provider));
  }

  @Override
  public ProgressView get() {
    // The loader is resolved again on every get().
    return provideInstance(provider.get());
  }
}
