/*
 * Dagger component for the map screen, exposing objects that MapModule builds from
 * MapDependencies.
 */
package app.di.service

import app.map.markers.NewsConsumer
import app.bitmap.BitmapSet
import app.map.MapPresenterFactory
import app.wish.analytics.AnalyticsWishHandler
import app.dialogs.InviteDialogLauncher
import androidx.annotation.Keep
import dagger.Component

@Keep
@Component(modules = [MapModule::class], dependencies = [MapDependencies::class])
interface MapComponent {
    val mapViewModel: MapPresenterFactory

    val mapRouter: NewsConsumer

    val markerStore: BitmapSet

    val analytics: AnalyticsWishHandler

    /**
     * networkState is the InviteDialogLauncher taken as is from MapDependencies, since MapModule
     * provides no such type.
     */
    val networkState: InviteDialogLauncher
}
