/*
 * Reads the new intro flow feature from remote config and returns only its isEnabled flag as a
 * Single.
 */
package app.di9

import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.NewIntroFlowFeature
import io.reactivex.Single

class NewIntroFlowEnabledSupplier(
    private val remoteConfig: PromoFeatureRepository
) : () -> Single<Boolean> {

    override fun invoke(): Single<Boolean> =
        remoteConfig
            .getNewIntroFlowFeature()
            .map(NewIntroFlowFeature::isEnabled)

}
