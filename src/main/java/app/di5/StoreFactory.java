package app.di5;

import app.drivemode4.TrackedTime;
import app.playback.PlaybackProgress;

@SuppressWarnings("all")

public final class StoreFactory implements k70.c_2<PlaybackProgress> {
  private final l70.a_2<TrackedTime> sourceProvider;

  public StoreFactory(l70.a_2<TrackedTime> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static StoreFactory create(l70.a_2<TrackedTime> sourceProvider) {
    return new StoreFactory(sourceProvider);
  }

  /**
   * Builds the location repository from the TrackedTime source; the result is typed as
   * PlaybackProgress.
   */
  public static PlaybackProgress provideInstance(TrackedTime source) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideLocationRepository(source));
  }

  @Override
  public PlaybackProgress get() {
    // The source provider is resolved again on every get().
    return provideInstance(sourceProvider.get());
  }
}
