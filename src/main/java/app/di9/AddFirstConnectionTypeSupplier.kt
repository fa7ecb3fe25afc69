/*
 * Exposes the remote config's add-first-connection screen feature as just its type string, wrapped
 * as a function returning a Single.
 */
package app.di9

import app.promo8.PromoFeatureRepository
import io.reactivex.Single

class AddFirstConnectionTypeSupplier(
    private val remoteConfig: PromoFeatureRepository
) : () -> Single<String> {

    override fun invoke(): Single<String> =
        remoteConfig
            .getAddFirstConnectionScreenFeature()
            .map { it.type }

}
