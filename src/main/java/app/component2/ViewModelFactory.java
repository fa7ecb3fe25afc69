/*
 * Supplies a ViewModel, typed only as the base androidx.lifecycle.ViewModel, from
 * DebugModule.INSTANCE.provideGeofencingDebugViewModel. get() resolves a FlowNavigator and a
 * GeofencingEventsProvider and passes them through provideInstance, which throws
 * NullPointerException on a null module result.
 */
package app.component2;

import app.dashboard.GeofencingEventsProvider;
import app.flow.FlowNavigator;

@SuppressWarnings("all")

public final class ViewModelFactory implements dagger.internal.Factory<androidx.lifecycle.ViewModel> {
  /**
   * lifecycleProvider yields the FlowNavigator and repositoryProvider the
   * GeofencingEventsProvider.
   */
  private final javax.inject.Provider<FlowNavigator> lifecycleProvider;

  private final javax.inject.Provider<GeofencingEventsProvider> repositoryProvider;

  public ViewModelFactory(javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<GeofencingEventsProvider> repositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ViewModelFactory create(javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<GeofencingEventsProvider> repositoryProvider) {
    return new ViewModelFactory(lifecycleProvider, repositoryProvider);
  }

  public static androidx.lifecycle.ViewModel provideInstance(FlowNavigator lifecycle,
      GeofencingEventsProvider repository) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DebugModule.INSTANCE.provideGeofencingDebugViewModel(lifecycle, repository));
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    // No caching: every get() builds through the module again, so any reuse of one ViewModel
    // instance has to come from the module or the caller.
    return provideInstance(lifecycleProvider.get(), repositoryProvider.get());
  }
}
