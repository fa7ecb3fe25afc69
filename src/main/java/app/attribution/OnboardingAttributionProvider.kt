/*
 * Combines a remote feature config with a map of attribution values to pick which onboarding type
 * and trial screen to use. invoke zips both sources, so it waits for both and errors if either
 * errors. resolveAttribution then gives a default OnboardingAttributionInfo when the feature is
 * off or any value matches an excluded target. Otherwise it gives the first configured attribution
 * whose target matches any value, or the default if none match.
 */
package app.attribution

import app.common.AttributionMapProvider
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingAttributionFeature
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import onboarding4.OnboardingAttributionInfo

class OnboardingAttributionProvider(
    private val remoteConfig: PromoFeatureRepository,
    private val getAttributionValues: AttributionMapProvider
) : () -> Single<OnboardingAttributionInfo> {

    override fun invoke(): Single<OnboardingAttributionInfo> {
        return Singles.zip(
            remoteConfig.getOnboardingAttributionFeature(),
            getAttributionValues()
        ) { attributionFeature, attributionData ->
            return@zip attributionFeature.resolveAttribution(attributionData)
        }
    }

    private fun OnboardingAttributionFeature.resolveAttribution(attributionData: Map<String, String>): OnboardingAttributionInfo {
        if (!enabled) return OnboardingAttributionInfo()

        // Matching ignores case and looks only at the map's values, never its keys.
        if (excludedTargets.any { excluded -> attributionData.any { (_, value) -> value.equals(excluded, true) } }) {
            return OnboardingAttributionInfo()
        }

        return attributions
            .filter { (_, _, attributionTarget) -> attributionData.any { (_, value) -> value.equals(attributionTarget, true) } }
            .map { (onboardingTypeName, trialScreenName) -> OnboardingAttributionInfo(onboardingTypeName, trialScreenName) }
            .firstOrNull() ?: OnboardingAttributionInfo()
    }
}
