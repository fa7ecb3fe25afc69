/*
 * Reads the stored location feature as a Single.
 */
package app.common

import com.dradario.familytracker.util.promo.feature.LocationFeature
import app.promo6.LocationFeatureStorage
import io.reactivex.Single

class LocationFeatureProvider(private val localDataSource: LocationFeatureStorage) : () -> Single<LocationFeature> {
    /**
     * The read is deferred until subscription; with no subscribeOn it runs on the subscribing
     * thread.
     */
    override fun invoke(): Single<LocationFeature> = Single.fromCallable { localDataSource.getLocationFeature() }
}
