/*
 * Produces CbDispatcher instances from an ObserveActiveGroupUseCase and a UserProfileRepository.
 * The constructor stores the providers, and get() resolves them with renderProvider first.
 * Building one may therefore also build the ObserveActiveGroupUseCase chain behind it.
 */
package app.groups;

import app.profile.data.UserProfileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenderStateFactory implements Factory<CbDispatcher> {
  private final Provider<ObserveActiveGroupUseCase> renderProvider;

  private final Provider<UserProfileRepository> settingsProvider;

  public RenderStateFactory(Provider<ObserveActiveGroupUseCase> renderProvider,
      Provider<UserProfileRepository> settingsProvider) {
    this.renderProvider = renderProvider;
    this.settingsProvider = settingsProvider;
  }

  public static RenderStateFactory create(Provider<ObserveActiveGroupUseCase> renderProvider,
      Provider<UserProfileRepository> settingsProvider) {
    return new RenderStateFactory(renderProvider, settingsProvider);
  }

  /**
   * The render and settings values pass straight through to the CbDispatcher constructor in this
   * order.
   */
  public static CbDispatcher newInstance(ObserveActiveGroupUseCase render,
      UserProfileRepository settings) {
    return new CbDispatcher(render, settings);
  }

  @Override
  public CbDispatcher get() {
    return newInstance(renderProvider.get(), settingsProvider.get());
  }
}
