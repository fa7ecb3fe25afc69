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

/**
 * Field names do not follow their types. Match a provider to its argument by its type parameter,
 * not by its name.
 */
public final class PresenterFactory implements k70.c_2<CheckInPresenter> {
  private final l70.a_2<PlacesListProvider> settingsProvider;

  private final l70.a_2<PlaceGroupUpdater> sessionProvider;

  private final l70.a_2<NetworkSyncAction> authProvider;

  private final l70.a_2<ProfileProgressResetAction> storageProvider;

  private final l70.a_2<ProfileProgressFlagSupplier> clientProvider;

  private final l70.a_2<PlacementPromptChecker> clockProvider;

  private final l70.a_2<PermissionCheckSupplier> configProvider;

  private final l70.a_2<LocationPermissionState> analyticsProvider;

  public PresenterFactory(l70.a_2<PlacesListProvider> settingsProvider,
      l70.a_2<PlaceGroupUpdater> sessionProvider, l70.a_2<NetworkSyncAction> authProvider,
      l70.a_2<ProfileProgressResetAction> storageProvider,
      l70.a_2<ProfileProgressFlagSupplier> clientProvider,
      l70.a_2<PlacementPromptChecker> clockProvider,
      l70.a_2<PermissionCheckSupplier> configProvider,
      l70.a_2<LocationPermissionState> analyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PresenterFactory create(l70.a_2<PlacesListProvider> settingsProvider,
      l70.a_2<PlaceGroupUpdater> sessionProvider, l70.a_2<NetworkSyncAction> authProvider,
      l70.a_2<ProfileProgressResetAction> storageProvider,
      l70.a_2<ProfileProgressFlagSupplier> clientProvider,
      l70.a_2<PlacementPromptChecker> clockProvider,
      l70.a_2<PermissionCheckSupplier> configProvider,
      l70.a_2<LocationPermissionState> analyticsProvider) {
    return new PresenterFactory(settingsProvider, sessionProvider, authProvider, storageProvider, clientProvider, clockProvider, configProvider, analyticsProvider);
  }

  /**
   * Static, so a caller that already holds resolved instances can build a presenter without a
   * factory. Arguments are passed on in the order received.
   */
  public static CheckInPresenter provideInstance(PlacesListProvider settingsProvider,
      PlaceGroupUpdater sessionProvider, NetworkSyncAction authProvider,
      ProfileProgressResetAction storageProvider, ProfileProgressFlagSupplier clientProvider,
      PlacementPromptChecker clockProvider, PermissionCheckSupplier configProvider,
      LocationPermissionState analyticsProvider) {
    return k70.f_2.e(CheckInViewModelFactory.INSTANCE.createCheckInViewModel(settingsProvider, sessionProvider, authProvider, storageProvider, clientProvider, clockProvider, configProvider, analyticsProvider));
  }

  @Override
  public CheckInPresenter get() {
    // All eight providers are resolved on every call, in this order. The presenter is built from
    // whatever each provider returns at that moment.
    return provideInstance(settingsProvider.get(), sessionProvider.get(), authProvider.get(), storageProvider.get(), clientProvider.get(), clockProvider.get(), configProvider.get(), analyticsProvider.get());
  }
}
