/*
 * Reads the stored drive-mode feature as a Single.
 */
package app.common

import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import app.promo6.DriveModeFeatureStorage
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DriveModeFeatureProvider(private val dataSource: DriveModeFeatureStorage) : () -> Single<DriveModeFeature> {
    /**
     * fromCallable defers the storage read until subscription, and subscribeOn moves that read
     * onto the io scheduler.
     */
    override fun invoke(): Single<DriveModeFeature> = Single.fromCallable { dataSource.getDriveModeFeature() }
            .subscribeOn(Schedulers.io())
}
