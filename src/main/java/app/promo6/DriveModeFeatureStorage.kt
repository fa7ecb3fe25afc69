/*
 * Contract for reading and persisting the drive mode tuning values held in a DriveModeFeature.
 */
package app.promo6

import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import io.reactivex.Completable

interface DriveModeFeatureStorage {

    fun getDriveModeFeature(): DriveModeFeature

    fun saveDriveModeFeature(feature: DriveModeFeature): Completable

}
