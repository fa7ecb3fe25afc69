package location.sync;

import app.playback.PlayerControls;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new SetMaxSpeedUseCase from its providers.
 */
public final class SetMaxSpeedUseCaseFactory implements Factory<SetMaxSpeedUseCase> {
  private final Provider<PlayerControls> playerControlsProvider;

  public SetMaxSpeedUseCaseFactory(Provider<PlayerControls> playerControlsProvider) {
    this.playerControlsProvider = playerControlsProvider;
  }

  public static SetMaxSpeedUseCaseFactory create(Provider<PlayerControls> playerControlsProvider) {
    return new SetMaxSpeedUseCaseFactory(playerControlsProvider);
  }

  public static SetMaxSpeedUseCase newInstance(PlayerControls playerControls) {
    return new SetMaxSpeedUseCase(playerControls);
  }

  @Override
  public SetMaxSpeedUseCase get() {
    return newInstance(playerControlsProvider.get());
  }
}
