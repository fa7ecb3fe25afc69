/*
 * Creates the onboarding location-permission view model from six providers. get() resolves them in
 * constructor order and passes the values to provideInstance. provideInstance calls
 * OnboardingModule.INSTANCE.createLocationPermissionViewModel and throws NullPointerException if
 * it returns null. The factory keeps no instance itself; ViewModelComponent wraps it in
 * DoubleCheck and maps it to LocationPermissionPresenter.class.
 */
package app.onboarding10;

import androidx.lifecycle.ViewModel;
import app.flow.ScreenRouting;
import app.location3.LocationAnalytics;
import app.location4.LocationPermissionState;
import app.locationsetup.LocationPermissionRequester;
import app.locationsetup.LocationPermissionSetter;
import app.locationsetup.LocationPermissionSupplier;

public final class ViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * Field names are positional labels, not descriptions. themeProvider holds the
   * LocationAnalytics, readerProvider the setter and pageProvider the requester. flagsProvider
   * holds the supplier, userProvider the state and clockProvider the ScreenRouting.
   */
  private final javax.inject.Provider<LocationAnalytics> themeProvider;

  private final javax.inject.Provider<LocationPermissionSetter> readerProvider;

  private final javax.inject.Provider<LocationPermissionRequester> pageProvider;

  private final javax.inject.Provider<LocationPermissionSupplier> flagsProvider;

  private final javax.inject.Provider<LocationPermissionState> userProvider;

  private final javax.inject.Provider<ScreenRouting> clockProvider;

  public ViewModelFactory(javax.inject.Provider<LocationAnalytics> themeProvider,
      javax.inject.Provider<LocationPermissionSetter> readerProvider,
      javax.inject.Provider<LocationPermissionRequester> pageProvider,
      javax.inject.Provider<LocationPermissionSupplier> flagsProvider,
      javax.inject.Provider<LocationPermissionState> userProvider, javax.inject.Provider<ScreenRouting> clockProvider) {
    this.themeProvider = themeProvider;
    this.readerProvider = readerProvider;
    this.pageProvider = pageProvider;
    this.flagsProvider = flagsProvider;
    this.userProvider = userProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * All six parameter types differ, so a provider placed in the wrong slot fails to compile rather
   * than miswiring the view model.
   */
  public static ViewModelFactory create(javax.inject.Provider<LocationAnalytics> themeProvider,
      javax.inject.Provider<LocationPermissionSetter> readerProvider,
      javax.inject.Provider<LocationPermissionRequester> pageProvider,
      javax.inject.Provider<LocationPermissionSupplier> flagsProvider,
      javax.inject.Provider<LocationPermissionState> userProvider, javax.inject.Provider<ScreenRouting> clockProvider) {
    return new ViewModelFactory(themeProvider, readerProvider, pageProvider, flagsProvider, userProvider, clockProvider);
  }

  /**
   * The result is typed only as the androidx ViewModel; the concrete type is whatever
   * createLocationPermissionViewModel returns.
   */
  public static ViewModel provideInstance(LocationAnalytics locationAnalytics,
      LocationPermissionSetter locationPermissionSetter,
      LocationPermissionRequester locationPermissionRequester,
      LocationPermissionSupplier locationPermissionSupplier,
      LocationPermissionState locationPermissionState, ScreenRouting screenRouting) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OnboardingModule.INSTANCE.createLocationPermissionViewModel(locationAnalytics, locationPermissionSetter, locationPermissionRequester, locationPermissionSupplier, locationPermissionState, screenRouting));
  }

  @Override
  public ViewModel get() {
    // Each get() asks every provider again; any caching comes from the wrapper placed around this
    // factory.
    return provideInstance(themeProvider.get(), readerProvider.get(), pageProvider.get(), flagsProvider.get(), userProvider.get(), clockProvider.get());
  }
}
