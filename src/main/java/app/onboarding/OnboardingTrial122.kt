/*
 * Singleton onboarding variant whose observeFeature loads its trial feature from the repository.
 * It copies the shared isAttribution flag onto the feature, caches the feature's purchase screen
 * id and wraps the feature in a TrialFeatureScreen.
 */
package app.onboarding

import app.flow.AppScreen
import app.onboarding2.TrialFeatureScreen
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import io.reactivex.Single

object OnboardingTrial122 : OnboardingType<OnboardingTrialFeature_1_22>() {

    override val purchaseScreenId
        get() = _purchaseScreenId

    /**
     * OnboardingType.create matches this key to return this object.
     */
    val typeId = "onboarding_trial_1_22"

    private val featureClass = OnboardingTrialFeature_1_22::class.java

    private var _purchaseScreenId: String? = null

    override fun observeFeature(
        remoteConfig: PromoFeatureRepository
    ): Single<AppScreen> {

        return remoteConfig.getOnboardingTrial122Feature()
            .map { feature ->
                feature.isAttribution = isAttribution
                // Set only when the Single emits, so purchaseScreenId reads null before the first
                // success.
                _purchaseScreenId = feature.purchaseScreenId
                TrialFeatureScreen(feature)
            }
    }
}
