/*
 * Decides the onboarding type name by zipping the remote-config onboarding feature with
 * attribution info. The zipper prefers the attribution name and falls back to the remote-config
 * type when that name is empty. If either source errors, the onboardingType of a
 * default-constructed OnboardingTypeFeature is emitted instead.
 */
package app.onboarding3

import app.attribution.OnboardingAttributionProvider
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingTypeFeature
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import onboarding4.OnboardingAttributionInfo

class OnboardingTypeProvider(private val remoteConfig: PromoFeatureRepository,
                             private val getOnboardingAttributionInfo: OnboardingAttributionProvider
) : (() -> Single<String>) {
    override fun invoke(): Single<String> {
        return Single.zip(
                remoteConfig.getOnboardingTypeFeature(),
                getOnboardingAttributionInfo(),
                OnboardingTypeZipper()
        ).onErrorResumeNext(
                Single.just(OnboardingTypeFeature().onboardingType)
        )
    }

    class OnboardingTypeZipper : BiFunction<OnboardingTypeFeature, OnboardingAttributionInfo, String> {
        override fun apply(remoteConfigOnboardingType: OnboardingTypeFeature,
                           attributionOnboardingType: OnboardingAttributionInfo): String {
            // For example, an empty attribution name yields the remote-config type, and any
            // non-empty name is returned unchanged.
            return if (attributionOnboardingType.onboardingTypeName.isEmpty()) {
                remoteConfigOnboardingType.onboardingType
            } else {
                attributionOnboardingType.onboardingTypeName
            }
        }
    }
}
