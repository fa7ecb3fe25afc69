/*
 * Persists a location feature through the storage when this object is invoked with it, returning
 * the storage's Completable.
 */
package app.common

import com.dradario.familytracker.util.promo.feature.LocationFeature
import app.promo6.LocationFeatureStorage
import io.reactivex.Completable

class LocationFeatureSaver(private val localDataSource: LocationFeatureStorage) : (LocationFeature) -> Completable {
    override fun invoke(feature: LocationFeature) = localDataSource.saveLocationFeature(feature)
}
