package location.sync;

import app.playback.PlayerControls;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SwitchFeatureUseCase from its providers.
 */
public final class SwitchFeatureUseCaseFactory implements Factory<SwitchFeatureUseCase> {
  private final Provider<PlayerControls> playerControlsProvider;

  public SwitchFeatureUseCaseFactory(Provider<PlayerControls> playerControlsProvider) {
    this.playerControlsProvider = playerControlsProvider;
  }

  public static SwitchFeatureUseCaseFactory create(Provider<PlayerControls> playerControlsProvider) {
    return new SwitchFeatureUseCaseFactory(playerControlsProvider);
  }

  public static SwitchFeatureUseCase newInstance(PlayerControls playerControls) {
    return new SwitchFeatureUseCase(playerControls);
  }

  @Override
  public SwitchFeatureUseCase get() {
    return newInstance(playerControlsProvider.get());
  }
}
