package app.di5;

import app.drivemode3.DriveModeController;
import app.locationsetup.DriveModeLocationUpdater;
import location.sync.EnableFeatureUseCase;

@SuppressWarnings("all")

public final class SettingsFactory implements k70.c_2<DriveModeController> {
  /**
   * Providers are stored rather than values; get() asks each one for a value on every call.
   */
  private final l70.a_2<EnableFeatureUseCase> managerProvider;

  private final l70.a_2<DriveModeLocationUpdater> settingsProvider;

  public SettingsFactory(l70.a_2<EnableFeatureUseCase> managerProvider,
      l70.a_2<DriveModeLocationUpdater> settingsProvider) {
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Same as calling the constructor, with the same argument order.
   */
  public static SettingsFactory create(l70.a_2<EnableFeatureUseCase> managerProvider,
      l70.a_2<DriveModeLocationUpdater> settingsProvider) {
    return new SettingsFactory(managerProvider, settingsProvider);
  }

  public static DriveModeController provideInstance(EnableFeatureUseCase useCase,
      DriveModeLocationUpdater updater) {
    return k70.f_2.e(DriveModeModule.INSTANCE.provideDriveModeDispatcher(useCase, updater));
  }

  @Override
  public DriveModeController get() {
    // Use case first, then the location updater, matching provideInstance's parameter order.
    return provideInstance(managerProvider.get(), settingsProvider.get());
  }
}
