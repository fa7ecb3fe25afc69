/*
 * Supplies a ViewModel from DebugModule.INSTANCE.provideLocationDebugViewModel, given a
 * FlowNavigator and a PlacesStreamProvider. get() resolves both providers and hands them to
 * provideInstance, which rejects a null module result with NullPointerException.
 */
package app.component2;

import app.dashboard.PlacesStreamProvider;
import app.flow.FlowNavigator;

@SuppressWarnings("all")

public final class ViewModelWithHandleFactory implements dagger.internal.Factory<androidx.lifecycle.ViewModel> {
  private final javax.inject.Provider<FlowNavigator> lifecycleProvider;

  /**
   * handleProvider yields the PlacesStreamProvider, passed second to the module.
   */
  private final javax.inject.Provider<PlacesStreamProvider> handleProvider;

  public ViewModelWithHandleFactory(javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<PlacesStreamProvider> handleProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.handleProvider = handleProvider;
  }

  public static ViewModelWithHandleFactory create(
      javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<PlacesStreamProvider> handleProvider) {
    return new ViewModelWithHandleFactory(lifecycleProvider, handleProvider);
  }

  public static androidx.lifecycle.ViewModel provideInstance(FlowNavigator lifecycle,
      PlacesStreamProvider handle) {
    // ViewModelFactory calls provideGeofencingDebugViewModel instead; both return only the base
    // ViewModel type.
    return dagger.internal.Preconditions.checkNotNullFromProvides(DebugModule.INSTANCE.provideLocationDebugViewModel(lifecycle, handle));
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideInstance(lifecycleProvider.get(), handleProvider.get());
  }
}
