package location.sync;

import app.playback.PlayerControls;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new MaxSpeedLoader from its providers.
 */
public final class MaxSpeedLoaderFactory implements Factory<MaxSpeedLoader> {
  private final Provider<PlayerControls> playerControlsProvider;

  public MaxSpeedLoaderFactory(Provider<PlayerControls> playerControlsProvider) {
    this.playerControlsProvider = playerControlsProvider;
  }

  public static MaxSpeedLoaderFactory create(Provider<PlayerControls> playerControlsProvider) {
    return new MaxSpeedLoaderFactory(playerControlsProvider);
  }

  public static MaxSpeedLoader newInstance(PlayerControls playerControls) {
    return new MaxSpeedLoader(playerControls);
  }

  @Override
  public MaxSpeedLoader get() {
    return newInstance(playerControlsProvider.get());
  }
}
