package app.onboarding10;

import androidx.lifecycle.ViewModel;
import app.flow.ScreenRouting;
import app.location3.LocationAnalytics;
import app.location4.LocationPermissionState;
import app.locationsetup.LocationPermissionRequester;
import app.locationsetup.LocationPermissionSetter;
import app.locationsetup.LocationPermissionSupplier;

/**
 * ViewModelComponent refers to this class by its full name, because the imported
 * app.mvi.ViewModelFactory hides it there.
 */
public final class ViewModelFactory implements k70.c_2<ViewModel> {
  /**
   * Field names do not follow their types. Match a provider to its argument by its type parameter.
   */
  private final l70.a_2<LocationAnalytics> themeProvider;

  private final l70.a_2<LocationPermissionSetter> readerProvider;

  private final l70.a_2<LocationPermissionRequester> pageProvider;

  private final l70.a_2<LocationPermissionSupplier> flagsProvider;

  private final l70.a_2<LocationPermissionState> userProvider;

  private final l70.a_2<ScreenRouting> clockProvider;

  public ViewModelFactory(l70.a_2<LocationAnalytics> themeProvider,
      l70.a_2<LocationPermissionSetter> readerProvider,
      l70.a_2<LocationPermissionRequester> pageProvider,
      l70.a_2<LocationPermissionSupplier> flagsProvider,
      l70.a_2<LocationPermissionState> userProvider, l70.a_2<ScreenRouting> clockProvider) {
    this.themeProvider = themeProvider;
    this.readerProvider = readerProvider;
    this.pageProvider = pageProvider;
    this.flagsProvider = flagsProvider;
    this.userProvider = userProvider;
    this.clockProvider = clockProvider;
  }

  public static ViewModelFactory create(l70.a_2<LocationAnalytics> themeProvider,
      l70.a_2<LocationPermissionSetter> readerProvider,
      l70.a_2<LocationPermissionRequester> pageProvider,
      l70.a_2<LocationPermissionSupplier> flagsProvider,
      l70.a_2<LocationPermissionState> userProvider, l70.a_2<ScreenRouting> clockProvider) {
    return new ViewModelFactory(themeProvider, readerProvider, pageProvider, flagsProvider, userProvider, clockProvider);
  }

  public static ViewModel provideInstance(LocationAnalytics locationAnalytics,
      LocationPermissionSetter locationPermissionSetter,
      LocationPermissionRequester locationPermissionRequester,
      LocationPermissionSupplier locationPermissionSupplier,
      LocationPermissionState locationPermissionState, ScreenRouting screenRouting) {
    return k70.f_2.e(OnboardingModule.instance.createLocationPermissionViewModel(locationAnalytics, locationPermissionSetter, locationPermissionRequester, locationPermissionSupplier, locationPermissionState, screenRouting));
  }

  /**
   * All six providers are resolved on each call, in constructor order. They are passed on by
   * position to createLocationPermissionViewModel.
   */
  @Override
  public ViewModel get() {
    return provideInstance(themeProvider.get(), readerProvider.get(), pageProvider.get(), flagsProvider.get(), userProvider.get(), clockProvider.get());
  }
}
