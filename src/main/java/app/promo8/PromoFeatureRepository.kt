/*
 * Gives typed, cached access to remotely provided promo features. Each getter passes a fixed key
 * and class to loadFeature, which answers from featureCache when the key is present and otherwise
 * asks FeatureProvider, storing the result on success. registerFeatures also fills the cache in
 * bulk, keyed by each feature's own key, so a getter only finds such an entry when its key string
 * equals that key. Some getters replace errors with a default-constructed feature, and the special
 * offer Single is built once at construction rather than on each call.
 */
package app.promo8

import com.dradario.analytics.promo.feature.AmplitudeLoggingFeature
import com.dradario.familytracker.util.promo.feature.AddFirstConnectionScreenFeature
import com.dradario.familytracker.util.promo.feature.AskAgainPurchaseFeature
import com.dradario.familytracker.util.promo.feature.ZenmeRaPlansFeature
import com.dradario.familytracker.util.promo.feature.DailyPushFeature
import com.dradario.familytracker.util.promo.feature.DriveModeFeature
import com.dradario.familytracker.util.promo.feature.FriendsFeature
import com.dradario.familytracker.util.promo.feature.GeocodingFeature
import com.dradario.familytracker.util.promo.feature.GetStartedScreenFeature
import com.dradario.familytracker.util.promo.feature.HistoryFeature
import com.dradario.familytracker.util.promo.feature.LimitedTimeOfferFeature
import com.dradario.familytracker.util.promo.feature.LinkSharingFeature
import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.dradario.familytracker.util.promo.feature.ManageWebSubscriptionFlowFeature
import com.dradario.familytracker.util.promo.feature.MapFeature
import com.dradario.familytracker.util.promo.feature.NewIntroFlowFeature
import com.dradario.familytracker.util.promo.feature.OnboardingAttributionFeature
import com.dradario.familytracker.util.promo.feature.OnboardingFeature_1_18
import com.dradario.familytracker.util.promo.feature.OnboardingFeature_1_34
import com.dradario.familytracker.util.promo.feature.OnboardingNotificationFeature
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_21
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22_v2
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_31
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import com.dradario.familytracker.util.promo.feature.OnboardingTypeFeature
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import com.dradario.familytracker.util.promo.feature.PremiumPromoFeature
import com.dradario.familytracker.util.promo.feature.PushesFeature
import com.dradario.familytracker.util.promo.feature.SpecialOfferFeature
import com.dradario.familytracker.util.promo.feature.SuperPremiumPromoFeature
import com.dradario.familytracker.util.promo.feature.UnsubscribeOfferFeature
import com.dradario.familytracker.util.promo.feature.UpdatesFeature
import com.dradario.gdpr.promo.PrivacySettingsFeature
import com.dradario.support.SupportFeature
import promo.core.Identifiable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap

class PromoFeatureRepository(private val featureProvider: FeatureProvider) {
    /**
     * Shared by registerFeatures and every loadFeature success, and keyed by feature key. Writes
     * to the same key overwrite earlier ones, and nothing in this class removes entries.
     */
    private val featureCache = ConcurrentHashMap<String, Identifiable>()
    /**
     * Runs during construction, so featureCache must be declared above this line or it would still
     * be null here. The cache is empty at that point, so this Single is always the
     * FeatureProvider-backed one, and getSpecialOfferFeature does not read "special_offer" entries
     * that registerFeatures adds later. Its doOnSuccess still stores the result in the cache.
     */
    private val specialOfferFlow = loadFeature<SpecialOfferFeature>(featureCache, "special_offer", SpecialOfferFeature::class.java)

    // Returns the cached feature if present, otherwise fetches it and caches it on success.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Identifiable> loadFeature(
        cache: ConcurrentHashMap<String, in T>,
        key: String,
        clazz: Class<T>
    ): Single<T> {
        // The cache is checked when this method runs, not when the Single is subscribed. A Single
        // obtained on a miss keeps going to featureProvider even after the key has been cached.
        return if (cache.containsKey(key)) {
            // The cast to T is unchecked, so anything registered under this key must be an
            // instance of the class requested with it. A mismatch is not caught here; it surfaces
            // where the value is used as T.
            Single.just(cache[key] as T)
        } else {
            // Only a successful fetch is cached. On an error nothing is stored, so the next call
            // to loadFeature asks the provider again.
            featureProvider.getFeature(key, clazz).doOnSuccess { cache[key] = it }
        }
    }

    fun getOnboardingTrial134Feature(): Single<OnboardingTrialFeature_1_34> {
        return loadFeature(featureCache, "onboarding_trial_1_34", OnboardingTrialFeature_1_34::class.java)
    }

    fun getOnboardingTypeFeature(): Single<OnboardingTypeFeature> {
        return loadFeature(featureCache, "onboarding_type", OnboardingTypeFeature::class.java)
    }

    fun getOnboarding118Feature(): Single<OnboardingFeature_1_18> {
        return loadFeature(featureCache, "onboarding_1_18", OnboardingFeature_1_18::class.java)
    }

    fun getOnboarding134Feature(): Single<OnboardingFeature_1_34> {
        return loadFeature(featureCache, "onboarding_1_34", OnboardingFeature_1_34::class.java)
    }

    fun getPlacesFeature(): Single<PlacesFeature> {
        return loadFeature(featureCache, "places", PlacesFeature::class.java)
    }

    fun getPremiumPromoFeature(): Single<PremiumPromoFeature> {
        // The key carries a suffix that the method name lacks, and registered features must use
        // this exact string to be found.
        return loadFeature(featureCache, "premium_promo_1_14", PremiumPromoFeature::class.java)
    }

    fun getPrivacySettingsFeature(): Single<PrivacySettingsFeature> {
        // A throwaway instance is built on each call just to read its key. That keeps the lookup
        // key equal to the key that registerFeatures would use for this type.
        return loadFeature(featureCache, PrivacySettingsFeature().key, PrivacySettingsFeature::class.java)
    }

    fun getPushesFeature(): Single<PushesFeature> {
        return loadFeature(featureCache, "pushes", PushesFeature::class.java)
    }

    fun getSpecialOfferFeature(): Single<SpecialOfferFeature> {
        // Returns the same Single on every call, built in the constructor, instead of calling
        // loadFeature again.
        return specialOfferFlow
    }

    fun getSuperPremiumPromoFeature(): Single<SuperPremiumPromoFeature> {
        return loadFeature(featureCache, "super_premium_promo", SuperPremiumPromoFeature::class.java)
    }

    fun getUnsubscribeOfferFeature(): Single<UnsubscribeOfferFeature> {
        return loadFeature(featureCache, "unsubscribe_offer", UnsubscribeOfferFeature::class.java)
    }

    fun getUpdatesFeature(): Single<UpdatesFeature> {
        return loadFeature(featureCache, "updates", UpdatesFeature::class.java)
    }

    /**
     * Stores each feature under its own key, with later duplicates replacing earlier ones. An
     * empty list changes nothing, and later getters with matching keys then skip the provider.
     */
    fun registerFeatures(features: List<Identifiable>) {
        for (feature in features) {
            featureCache[feature.key] = feature
        }
    }

    fun getAddFirstConnectionScreenFeature(): Single<AddFirstConnectionScreenFeature> {
        // On any error the caller gets a fresh default instance instead of a failure. That default
        // sits after doOnSuccess, so it is never cached, and the next call tries the provider
        // again.
        return (loadFeature(featureCache, "add_first_connection_screen", AddFirstConnectionScreenFeature::class.java).onErrorReturnItem(AddFirstConnectionScreenFeature()))
    }

    fun getAmplitudeLoggingFeature(): Single<AmplitudeLoggingFeature> {
        // The key is read from a new instance on each call, as for the privacy settings feature.
        return loadFeature(featureCache, AmplitudeLoggingFeature().key, AmplitudeLoggingFeature::class.java)
    }

    fun getAskAgainPurchaseFeature(): Single<AskAgainPurchaseFeature> {
        return loadFeature(featureCache, "ask_again_purchase", AskAgainPurchaseFeature::class.java)
    }

    fun getZenmeRaPlansFeature(): Single<ZenmeRaPlansFeature> {
        // Looked up under "compare_plans_premium_promo", a key that differs from this getter's
        // name.
        return loadFeature(featureCache, "compare_plans_premium_promo", ZenmeRaPlansFeature::class.java)
    }

    fun getDailyPushFeature(): Single<DailyPushFeature> {
        return loadFeature(featureCache, "daily_push", DailyPushFeature::class.java)
    }

    fun getDriveModeFeature(): Single<DriveModeFeature> {
        return loadFeature(featureCache, "drive_mode", DriveModeFeature::class.java)
    }

    fun getSupportFeature(): Single<SupportFeature> {
        return loadFeature(featureCache, "support", SupportFeature::class.java)
    }

    fun getFriendsFeature(): Single<FriendsFeature> {
        return loadFeature(featureCache, "friends", FriendsFeature::class.java)
    }

    fun getGeocodingFeature(): Single<GeocodingFeature> {
        return loadFeature(featureCache, "geocoding", GeocodingFeature::class.java)
    }

    fun getGetStartedScreenFeature(): Single<GetStartedScreenFeature> {
        // As with the first-connection screen, errors yield an uncached default instance.
        return (loadFeature(featureCache, "get_started_screen", GetStartedScreenFeature::class.java)
            .onErrorReturnItem(GetStartedScreenFeature()))
    }

    fun getHistoryFeature(): Single<HistoryFeature>{
        return loadFeature(featureCache, "history", HistoryFeature::class.java)
    }

    fun getLimitedTimeOfferFeature(): Single<LimitedTimeOfferFeature> {
        return loadFeature(featureCache, "limited_time_offer", LimitedTimeOfferFeature::class.java)
    }

    fun getLinkSharingFeature(): Single<LinkSharingFeature> {
        return loadFeature(featureCache, "link_sharing", LinkSharingFeature::class.java)
    }

    fun getLocationFeature(): Single<LocationFeature> {
        return loadFeature(featureCache, "location", LocationFeature::class.java)
    }

    fun getManageWebSubscriptionFlowFeature(): Single<ManageWebSubscriptionFlowFeature> {
        // Errors yield an uncached default instance.
        return loadFeature(featureCache, "manage_web_subscription_flow", ManageWebSubscriptionFlowFeature::class.java)
            .onErrorReturnItem(ManageWebSubscriptionFlowFeature())
    }

    fun getMapFeature(): Single<MapFeature> {
        return loadFeature(featureCache, "map", MapFeature::class.java)
    }

    fun getNewIntroFlowFeature(): Single<NewIntroFlowFeature> {
        // Errors yield a default instance that is not cached.
        return loadFeature(featureCache, "new_intro_flow", NewIntroFlowFeature::class.java).onErrorReturnItem(NewIntroFlowFeature())
    }

    fun getOnboardingAttributionFeature(): Single<OnboardingAttributionFeature> {
        return loadFeature(featureCache, "onboarding_attribution", OnboardingAttributionFeature::class.java)
    }

    fun getOnboardingNotificationFeature(): Single<OnboardingNotificationFeature> {
        // The key is "onboarding_return_notification", not a key derived from the method name.
        return loadFeature(featureCache, "onboarding_return_notification", OnboardingNotificationFeature::class.java)
    }

    fun getOnboardingTrial121Feature(): Single<OnboardingTrialFeature_1_21> {
        return loadFeature(featureCache, "onboarding_trial_1_21", OnboardingTrialFeature_1_21::class.java)
    }

    fun getOnboardingTrial122Feature(): Single<OnboardingTrialFeature_1_22> {
        return loadFeature(featureCache, "onboarding_trial_1_22", OnboardingTrialFeature_1_22::class.java)
    }

    fun getOnboardingTrial122v2Feature(): Single<OnboardingTrialFeature_1_22_v2> {
        return loadFeature(featureCache, "onboarding_trial_1_22_v2", OnboardingTrialFeature_1_22_v2::class.java)
    }

    fun getOnboardingTrial131Feature(): Single<OnboardingTrialFeature_1_31> {
       // Like the other trial getters, a failure here reaches the caller, because no default is
       // supplied.
       return loadFeature(featureCache, "onboarding_trial_1_31", OnboardingTrialFeature_1_31::class.java)
    }

}
