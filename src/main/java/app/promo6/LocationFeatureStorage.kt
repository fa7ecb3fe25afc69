/*
 * Contract for persisting and reading the location tracking settings held in a LocationFeature.
 */
package app.promo6

import com.dradario.familytracker.util.promo.feature.LocationFeature
import io.reactivex.Completable

interface LocationFeatureStorage {

    fun saveLocationFeature(feature: LocationFeature): Completable

    fun getLocationFeature(): LocationFeature

}
