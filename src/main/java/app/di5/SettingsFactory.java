/*
 * Supplies a DriveModeController built by DriveModeModule.INSTANCE.provideDriveModeDispatcher from
 * an EnableFeatureUseCase and a DriveModeLocationUpdater. get() resolves both providers, use case
 * first, and hands them to provideInstance, which rejects a null module result with
 * NullPointerException.
 */
package app.di5;

import app.drivemode3.DriveModeController;
import app.locationsetup.DriveModeLocationUpdater;
import location.sync.EnableFeatureUseCase;

@SuppressWarnings("all")

public final class SettingsFactory implements dagger.internal.Factory<DriveModeController> {
  /**
   * managerProvider yields the EnableFeatureUseCase and settingsProvider the
   * DriveModeLocationUpdater.
   */
  private final javax.inject.Provider<EnableFeatureUseCase> managerProvider;

  private final javax.inject.Provider<DriveModeLocationUpdater> settingsProvider;

  public SettingsFactory(javax.inject.Provider<EnableFeatureUseCase> managerProvider,
      javax.inject.Provider<DriveModeLocationUpdater> settingsProvider) {
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SettingsFactory create(javax.inject.Provider<EnableFeatureUseCase> managerProvider,
      javax.inject.Provider<DriveModeLocationUpdater> settingsProvider) {
    return new SettingsFactory(managerProvider, settingsProvider);
  }

  public static DriveModeController provideInstance(EnableFeatureUseCase useCase,
      DriveModeLocationUpdater updater) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DriveModeModule.INSTANCE.provideDriveModeDispatcher(useCase, updater));
  }

  @Override
  public DriveModeController get() {
    // ManagerProviderFactory takes a DriveModeController provider, which this factory can fill.
    return provideInstance(managerProvider.get(), settingsProvider.get());
  }
}
