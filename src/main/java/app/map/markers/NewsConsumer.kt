/*
 * Carries out the navigation part of the news stream and forwards the rest. NavigateBack,
 * OpenCreatePlaceScreen, OpenPremiumPromoScreen and ShowMapLoading act on flowRouter with screens
 * built by navigationProvider. Every other non-null news goes to newsSubject, and null is dropped.
 */
package app.map.markers

import app.analytics4.ScreenName
import app.flow.ScreenRouting
import app.groups.model.PlaceType
import app.navigation.ScreenFactory
import app.trips.action.MapEffect
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.functions.Consumer
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PlacementNavigationArgument

class NewsConsumer(
    private val flowRouter: ScreenRouting,
    private val navigationProvider: ScreenFactory
) : Consumer<MapEffect> {
    /**
     * A PublishRelay keeps no history, so subscribers only get news accepted after they subscribe.
     * A relay has no error or completion event, so a subscription lasts across any number of
     * events.
     */
    val newsSubject: Relay<MapEffect> = PublishRelay.create()

    override fun accept(news: MapEffect?) {
        // The create-place screen takes its debounce and minimum-length settings from the feature
        // carried in the news, with a fixed OTHER place type and HistoryDetails as placement.
        when (news) {
            is MapEffect.NavigateBack             -> flowRouter.exit()

            is MapEffect.OpenCreatePlaceScreen    -> flowRouter.replaceScreen(
                navigationProvider.createPlaceDetailsScreen(
                    PlaceDetailsNavigationArgument(
                        predictionsMinLength = news.feature.predictionsMinLength,
                        predictionsDebounceMs = news.feature.predictionDelayMs,
                        circleGeocodeDebounceMs = news.feature.circleGeocodeDelayMs,
                        placeName = news.name,
                        placeType = PlaceType.OTHER.label,
                        lat = news.lat,
                        lng = news.lng,
                        placement = ScreenName.HistoryDetails
                    )
                )
            )

            is MapEffect.OpenPremiumPromoScreen ->
                flowRouter.replaceScreen(navigationProvider.createPremiumScreen(news.hasOnlyGroupPremium))

            is MapEffect.ShowMapLoading         -> flowRouter.replaceScreen(navigationProvider.createNavigationScreen(PlacementNavigationArgument(ScreenName.HistoryDetails)))

            // News that needs no navigation is passed on to subscribers
            else                                -> if (news != null) newsSubject.accept(news)
        }
    }
}
