/*
 * Supplies the ViewModel made by MapModule.INSTANCE.provideMapViewModel from five dependencies:
 * FlowNavigator, ContactsSource, NetworkSyncAction, PromoFeatureRepository and MapAnalytics. get()
 * resolves the five providers in that order and passes the values positionally to provideInstance,
 * which forwards them to the module and throws NullPointerException if it returns null. The result
 * is typed only as the base ViewModel class.
 */
package app.component2;

import app.navigation.ContactsSource;
import app.common.NetworkSyncAction;
import app.flow.FlowNavigator;
import app.map.analytics.MapAnalytics;
import app.promo8.PromoFeatureRepository;

@SuppressWarnings("all")

public final class ViewModelFullFactory implements dagger.internal.Factory<androidx.lifecycle.ViewModel> {
  private final javax.inject.Provider<FlowNavigator> lifecycleProvider;

  /**
   * Names here do not match types: analyticsProvider gives the ContactsSource, repositoryProvider
   * the NetworkSyncAction, contextProvider the PromoFeatureRepository and settingsProvider the
   * MapAnalytics.
   */
  private final javax.inject.Provider<ContactsSource> analyticsProvider;

  private final javax.inject.Provider<NetworkSyncAction> repositoryProvider;

  private final javax.inject.Provider<PromoFeatureRepository> contextProvider;

  private final javax.inject.Provider<MapAnalytics> settingsProvider;

  public ViewModelFullFactory(javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<ContactsSource> analyticsProvider,
      javax.inject.Provider<NetworkSyncAction> repositoryProvider,
      javax.inject.Provider<PromoFeatureRepository> contextProvider,
      javax.inject.Provider<MapAnalytics> settingsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ViewModelFullFactory create(javax.inject.Provider<FlowNavigator> lifecycleProvider,
      javax.inject.Provider<ContactsSource> analyticsProvider,
      javax.inject.Provider<NetworkSyncAction> repositoryProvider,
      javax.inject.Provider<PromoFeatureRepository> contextProvider,
      javax.inject.Provider<MapAnalytics> settingsProvider) {
    return new ViewModelFullFactory(lifecycleProvider, analyticsProvider, repositoryProvider, contextProvider, settingsProvider);
  }

  /**
   * Parameter names follow the provider fields, not the types; for example, context is the
   * PromoFeatureRepository, not an Android Context.
   */
  public static androidx.lifecycle.ViewModel provideInstance(FlowNavigator lifecycle,
      ContactsSource analytics, NetworkSyncAction repository,
      PromoFeatureRepository context, MapAnalytics settings) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapViewModel(lifecycle, analytics, repository, context, settings));
  }

  @Override
  public androidx.lifecycle.ViewModel get() {
    return provideInstance(lifecycleProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get(), settingsProvider.get());
  }
}
