package app.component2;

import app.dashboard.GeofencingEventsProvider;
import app.flow.FlowNavigator;

@SuppressWarnings("all")

public final class ViewModelFactory implements k70.c_2<androidx.lifecycle.h0_2> {
  /**
   * Both providers are resolved on every get(), so each call yields a new view model built from
   * current values.
   */
  private final l70.a_2<FlowNavigator> lifecycleProvider;

  private final l70.a_2<GeofencingEventsProvider> repositoryProvider;

  public ViewModelFactory(l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<GeofencingEventsProvider> repositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<GeofencingEventsProvider> repositoryProvider) {
    return new ViewModelFactory(lifecycleProvider, repositoryProvider);
  }

  public static androidx.lifecycle.h0_2 provideInstance(FlowNavigator lifecycle,
      GeofencingEventsProvider repository) {
    // Builds the geofencing debug view model from DebugModule with the navigator and the events
    // provider.
    return k70.f_2.e(DebugModule.instance.provideGeofencingDebugViewModel(lifecycle, repository));
  }

  @Override
  public androidx.lifecycle.h0_2 get() {
    // The navigator comes first, then the geofencing events provider, matching provideInstance.
    return provideInstance(lifecycleProvider.get(), repositoryProvider.get());
  }
}
