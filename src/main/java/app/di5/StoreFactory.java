/*
 * Supplies a PlaybackProgress built by DriveModeModule.INSTANCE.provideLocationRepository from a
 * TrackedTime resolved from sourceProvider, a type ProviderSingletonFactory supplies. A null
 * module result throws NullPointerException in provideInstance; nothing is cached between get()
 * calls.
 */
package app.di5;

import app.drivemode4.TrackedTime;
import app.playback.PlaybackProgress;

@SuppressWarnings("all")

public final class StoreFactory implements dagger.internal.Factory<PlaybackProgress> {
  private final javax.inject.Provider<TrackedTime> sourceProvider;

  public StoreFactory(javax.inject.Provider<TrackedTime> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static StoreFactory create(javax.inject.Provider<TrackedTime> sourceProvider) {
    return new StoreFactory(sourceProvider);
  }

  public static PlaybackProgress provideInstance(TrackedTime source) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideLocationRepository(source));
  }

  @Override
  public PlaybackProgress get() {
    return provideInstance(sourceProvider.get());
  }
}
