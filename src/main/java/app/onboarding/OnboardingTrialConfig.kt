/*
 * Loads the 1.22 onboarding trial feature from PromoFeatureRepository and turns it into a
 * TrialFeatureScreen. observeFeature maps the Single through ToTrialOfferMapper, which also writes
 * purchaseScreenId. The id is therefore null until that Single emits, and after that holds the
 * most recently loaded value.
 */
package app.onboarding

import app.flow.AppScreen
import app.onboarding2.TrialFeatureScreen
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import io.reactivex.Single

object OnboardingTrialConfig : OnboardingType<OnboardingTrialFeature_1_22>() {

    private val featureKey: String = "onboarding_trial_1_22"
    private val featureClass: Class<OnboardingTrialFeature_1_22> = OnboardingTrialFeature_1_22::class.java
    /**
     * Written only by ToTrialOfferMapper; because this is an object, the value is shared
     * process-wide.
     */
    override var purchaseScreenId: String? = null
        private set

    override fun observeFeature(remoteConfig: PromoFeatureRepository): Single<AppScreen> {
        return remoteConfig.getOnboardingTrial122Feature()
            .map(ToTrialOfferMapper)
    }

    fun getVersion(): String {
        return "1.22"
    }

    // Remembers the purchase screen id of the loaded feature before mapping it to a screen
    private object ToTrialOfferMapper : (OnboardingTrialFeature_1_22) -> AppScreen {
        override fun invoke(it: OnboardingTrialFeature_1_22): AppScreen {
            purchaseScreenId = it.purchaseScreenId
            return TrialFeatureScreen(it)
        }
    }
}
