package app.holder

import app.config.FeaturesProvider
import io.reactivex.Observable

/**
 * Feeds the registered [Features] from [providers]; a failed load leaves the last features in place.
 */
class FeaturesSubject(private val providers: Observable<FeaturesProvider>) : FeaturesHolder {

    override fun register(features: Features) {
        providers.subscribe({ features.provider = it }, { })
    }
}
