package app.component2;

import app.dashboard.PlacesStreamProvider;
import app.flow.FlowNavigator;

@SuppressWarnings("all")

public final class ViewModelWithHandleFactory implements k70.c_2<androidx.lifecycle.h0_2> {
  /**
   * Both providers are resolved on every get(), so each call yields a new view model built from
   * current values.
   */
  private final l70.a_2<FlowNavigator> lifecycleProvider;

  private final l70.a_2<PlacesStreamProvider> handleProvider;

  public ViewModelWithHandleFactory(l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<PlacesStreamProvider> handleProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.handleProvider = handleProvider;
  }

  public static ViewModelWithHandleFactory create(
      l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<PlacesStreamProvider> handleProvider) {
    return new ViewModelWithHandleFactory(lifecycleProvider, handleProvider);
  }

  public static androidx.lifecycle.h0_2 provideInstance(FlowNavigator lifecycle,
      PlacesStreamProvider handle) {
    // Builds the location debug view model from DebugModule with the navigator and the places
    // stream provider.
    return k70.f_2.e(DebugModule.instance.provideLocationDebugViewModel(lifecycle, handle));
  }

  @Override
  public androidx.lifecycle.h0_2 get() {
    // The navigator comes first, then the places stream provider, matching provideInstance.
    return provideInstance(lifecycleProvider.get(), handleProvider.get());
  }
}
