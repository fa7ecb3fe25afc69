/*
 * Persists a drive-mode feature through the storage when this object is invoked with it, returning
 * the storage's Completable.
 */
package app.common

import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import app.promo6.DriveModeFeatureStorage
import io.reactivex.Completable

class DriveModeFeatureSaver(private val dataSource: DriveModeFeatureStorage) : (DriveModeFeature) -> Completable {
    override fun invoke(feature: DriveModeFeature) = dataSource.saveDriveModeFeature(feature)
}
