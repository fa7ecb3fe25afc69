package app.component2;

import contacts.ContactsSource;
import app.common.NetworkSyncAction;
import app.flow.FlowNavigator;
import app.map.analytics.MapAnalytics;
import app.promo8.PromoFeatureRepository;

@SuppressWarnings("all")

public final class ViewModelFullFactory implements k70.c_2<androidx.lifecycle.h0_2> {
  /**
   * Five providers, all resolved on every get(); field names do not follow their types, so match
   * them by position.
   */
  private final l70.a_2<FlowNavigator> lifecycleProvider;

  private final l70.a_2<ContactsSource> analyticsProvider;

  private final l70.a_2<NetworkSyncAction> repositoryProvider;

  private final l70.a_2<PromoFeatureRepository> contextProvider;

  private final l70.a_2<MapAnalytics> settingsProvider;

  /**
   * Only stores references; nothing is resolved until get() is called.
   */
  public ViewModelFullFactory(l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<ContactsSource> analyticsProvider,
      l70.a_2<NetworkSyncAction> repositoryProvider,
      l70.a_2<PromoFeatureRepository> contextProvider,
      l70.a_2<MapAnalytics> settingsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ViewModelFullFactory create(l70.a_2<FlowNavigator> lifecycleProvider,
      l70.a_2<ContactsSource> analyticsProvider,
      l70.a_2<NetworkSyncAction> repositoryProvider,
      l70.a_2<PromoFeatureRepository> contextProvider,
      l70.a_2<MapAnalytics> settingsProvider) {
    return new ViewModelFullFactory(lifecycleProvider, analyticsProvider, repositoryProvider, contextProvider, settingsProvider);
  }

  public static androidx.lifecycle.h0_2 provideInstance(FlowNavigator lifecycle,
      ContactsSource analytics, NetworkSyncAction repository,
      PromoFeatureRepository context, MapAnalytics settings) {
    // Passes navigator, contacts source, sync action, promo repository and map analytics to
    // MapModule.provideMapViewModel in that order.
    return k70.f_2.e(MapModule.instance.provideMapViewModel(lifecycle, analytics, repository, context, settings));
  }

  @Override
  public androidx.lifecycle.h0_2 get() {
    // Resolution order matches provideInstance's parameters; reordering either one means changing
    // both.
    return provideInstance(lifecycleProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get(), settingsProvider.get());
  }
}
