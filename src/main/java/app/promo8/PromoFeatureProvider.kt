/*
 * Supplies promo feature settings by reading them from ConfigHelper and exposing them as Rx
 * streams. getFeature turns ConfigHelper's stream for one key into a Single of its first value.
 * getFeatures runs that lookup for a fixed set of fourteen feature types and gathers the results
 * into one list. isInitialized passes ConfigHelper's readiness stream straight through, and
 * neither lookup method checks it.
 */
package app.promo8

import app.promo5.ConfigHelper
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import com.dradario.familytracker.util.promo.feature.FriendsFeature
import com.dradario.familytracker.util.promo.feature.GeocodingFeature
import com.dradario.familytracker.util.promo.feature.HistoryFeature
import com.dradario.familytracker.util.promo.feature.LimitedTimeOfferFeature
import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.dradario.familytracker.util.promo.feature.MapFeature
import com.dradario.familytracker.util.promo.feature.OnboardingAttributionFeature
import com.dradario.familytracker.util.promo.feature.OnboardingTypeFeature
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import com.dradario.familytracker.util.promo.feature.PremiumPromoFeature
import com.dradario.familytracker.util.promo.feature.UnsubscribeOfferFeature
import com.dradario.gdpr.promo.PrivacySettingsFeature
import com.dradario.support.SupportFeature
import promo.core.Identifiable
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Observable

/**
 * Holds no state of its own beyond configHelper, so each call starts a fresh lookup.
 */
class PromoFeatureProvider(private val configHelper: ConfigHelper) : FeatureProvider {

    /**
     * firstOrError keeps only the first emitted value and drops any later ones; if the source
     * completes without emitting, the Single fails with NoSuchElementException instead.
     */
    override fun <T : Identifiable> getFeature(featureName: String, clazz: Class<T>): Single<T> =
            configHelper.getFeature<T>(featureName, clazz).firstOrError()

    // Each feature is looked up by its own key; the default instance is used when the lookup fails.
    override fun getFeatures(): Single<List<Identifiable>> {
        // Every default instance is built when getFeatures is called, even when all lookups
        // succeed. concatMapSingle subscribes to the Singles one at a time in list order, so the
        // result keeps this order, from LocationFeature to UnsubscribeOfferFeature. Because each
        // Single recovers its own error, one failed key cannot fail the list, and the list holds
        // fourteen entries. A lookup that never emits stalls the whole list. map<Identifiable>
        // widens each type so the items share a list type.
        return Flowable.fromIterable(listOf(
                LocationFeature().let { feature -> getFeature(feature.key, LocationFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                SupportFeature().let { feature -> getFeature(feature.key, SupportFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                PremiumPromoFeature().let { feature -> getFeature(feature.key, PremiumPromoFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                LimitedTimeOfferFeature().let { feature -> getFeature(feature.key, LimitedTimeOfferFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                HistoryFeature().let { feature -> getFeature(feature.key, HistoryFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                PlacesFeature().let { feature -> getFeature(feature.key, PlacesFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                FriendsFeature().let { feature -> getFeature(feature.key, FriendsFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                OnboardingTypeFeature().let { feature -> getFeature(feature.key, OnboardingTypeFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                OnboardingAttributionFeature().let { feature -> getFeature(feature.key, OnboardingAttributionFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                PrivacySettingsFeature().let { feature -> getFeature(feature.key, PrivacySettingsFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                MapFeature().let { feature -> getFeature(feature.key, MapFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                DriveModeFeature().let { feature -> getFeature(feature.key, DriveModeFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                GeocodingFeature().let { feature -> getFeature(feature.key, GeocodingFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } },
                UnsubscribeOfferFeature().let { feature -> getFeature(feature.key, UnsubscribeOfferFeature::class.java).onErrorReturn(ConstantFallbackFunction(feature)).map<Identifiable> { it } }
        )).concatMapSingle { it }.toList()
    }

    /**
     * Returned as is, so every subscriber sees exactly what ConfigHelper's readyObservable emits.
     */
    override fun isInitialized(): Observable<Boolean> = configHelper.readyObservable
}
