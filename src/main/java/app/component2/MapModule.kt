/*
 * Builds the home places view model, HomePlacesPresenter, from the router, navigation source,
 * network check, promo configuration and map analytics, and returns it as a plain ViewModel.
 */
package app.component2

import androidx.lifecycle.ViewModel
import app.common.NetworkSyncAction
import app.error2.DefaultErrorMapper
import app.flow.FlowNavigator
import app.map.analytics.MapAnalytics
import app.map3.HomePlacesPresenter
import app.promo8.PromoFeatureRepository
import app.navigation.ContactsSource

object MapModule {
    fun provideMapViewModel(
        appRouter: FlowNavigator,
        mapNavigationProvider: ContactsSource,
        ensureNetworkConnection: NetworkSyncAction,
        remoteConfig: PromoFeatureRepository,
        mapAnalytics: MapAnalytics,
    ): ViewModel {
        // Unlike HistoryPresenter, this presenter gets a new DefaultErrorMapper on each call
        // instead of an injected ErrorMapper.
        return HomePlacesPresenter(
            router = appRouter,
            mapNavigationProvider = mapNavigationProvider,
            ensureNetworkConnection = ensureNetworkConnection,
            errorHandler = DefaultErrorMapper(),
            remoteConfig = remoteConfig,
            mapAnalytics = mapAnalytics,
        )
    }
}
