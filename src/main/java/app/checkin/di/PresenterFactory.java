/*
 * Creates the check-in presenter from eight providers. get() resolves every provider in
 * constructor order and hands the values to provideInstance. provideInstance delegates to
 * CheckInViewModelFactory.INSTANCE.createCheckInViewModel and throws NullPointerException on a
 * null result. The factory holds no instance, so each get() builds through the delegate again.
 * AppComponent ends up with one presenter per component only because it wraps this factory in
 * DoubleCheck.
 */
package app.checkin.di;

import checkin.CheckInPresenter;
import app.common.NetworkSyncAction;
import app.di9.ProfileProgressFlagSupplier;
import app.di9.ProfileProgressResetAction;
import app.location4.LocationPermissionState;
import app.locationsetup.PermissionCheckSupplier;
import app.locationsetup.PlacementPromptChecker;
import app.places5.PlaceGroupUpdater;
import app.places5.PlacesListProvider;

public final class PresenterFactory implements dagger.internal.Factory<CheckInPresenter> {
  /**
   * Field names do not follow their types: settingsProvider holds the PlacesListProvider and
   * analyticsProvider the LocationPermissionState. Pairing is by position, matching the parameters
   * of create and provideInstance.
   */
  private final javax.inject.Provider<PlacesListProvider> settingsProvider;

  private final javax.inject.Provider<PlaceGroupUpdater> sessionProvider;

  private final javax.inject.Provider<NetworkSyncAction> authProvider;

  private final javax.inject.Provider<ProfileProgressResetAction> storageProvider;

  private final javax.inject.Provider<ProfileProgressFlagSupplier> clientProvider;

  private final javax.inject.Provider<PlacementPromptChecker> clockProvider;

  private final javax.inject.Provider<PermissionCheckSupplier> configProvider;

  private final javax.inject.Provider<LocationPermissionState> analyticsProvider;

  public PresenterFactory(javax.inject.Provider<PlacesListProvider> settingsProvider,
      javax.inject.Provider<PlaceGroupUpdater> sessionProvider, javax.inject.Provider<NetworkSyncAction> authProvider,
      javax.inject.Provider<ProfileProgressResetAction> storageProvider,
      javax.inject.Provider<ProfileProgressFlagSupplier> clientProvider,
      javax.inject.Provider<PlacementPromptChecker> clockProvider,
      javax.inject.Provider<PermissionCheckSupplier> configProvider,
      javax.inject.Provider<LocationPermissionState> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * All eight parameter types differ, so handing a provider to the wrong slot fails to compile
   * instead of miswiring the presenter.
   */
  public static PresenterFactory create(javax.inject.Provider<PlacesListProvider> settingsProvider,
      javax.inject.Provider<PlaceGroupUpdater> sessionProvider, javax.inject.Provider<NetworkSyncAction> authProvider,
      javax.inject.Provider<ProfileProgressResetAction> storageProvider,
      javax.inject.Provider<ProfileProgressFlagSupplier> clientProvider,
      javax.inject.Provider<PlacementPromptChecker> clockProvider,
      javax.inject.Provider<PermissionCheckSupplier> configProvider,
      javax.inject.Provider<LocationPermissionState> analyticsProvider) {
    return new PresenterFactory(settingsProvider, sessionProvider, authProvider, storageProvider, clientProvider, clockProvider, configProvider, analyticsProvider);
  }

  /**
   * Usable without a factory instance when the eight values are already at hand. The presenter is
   * whatever createCheckInViewModel returns for them.
   */
  public static CheckInPresenter provideInstance(PlacesListProvider settingsProvider,
      PlaceGroupUpdater sessionProvider, NetworkSyncAction authProvider,
      ProfileProgressResetAction storageProvider, ProfileProgressFlagSupplier clientProvider,
      PlacementPromptChecker clockProvider, PermissionCheckSupplier configProvider,
      LocationPermissionState analyticsProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CheckInViewModelFactory.INSTANCE.createCheckInViewModel(settingsProvider, sessionProvider, authProvider, storageProvider, clientProvider, clockProvider, configProvider, analyticsProvider));
  }

  @Override
  public CheckInPresenter get() {
    // Every provider's get() runs before construction, so a provider that throws stops the
    // presenter from being built.
    return provideInstance(settingsProvider.get(), sessionProvider.get(), authProvider.get(), storageProvider.get(), clientProvider.get(), clockProvider.get(), configProvider.get(), analyticsProvider.get());
  }
}
