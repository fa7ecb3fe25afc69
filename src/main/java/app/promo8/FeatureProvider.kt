/*
 * Supplies promo features reactively: one by name and class, or all at once, plus an Observable
 * reporting whether the provider is initialized.
 */
package app.promo8

import promo.core.Identifiable
import io.reactivex.Single
import io.reactivex.Observable

interface FeatureProvider {
    fun <T : Identifiable> getFeature(featureName: String, clazz: Class<T>): Single<T>

    fun getFeatures(): Single<List<Identifiable>>

    fun isInitialized(): Observable<Boolean>
}
