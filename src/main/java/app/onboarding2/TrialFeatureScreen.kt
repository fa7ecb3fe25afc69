/*
 * Picks the phone-entry fragment from the held TrialFeature each time one is requested.
 * OnboardingTrialFeature_1_34 gets PhoneNumberFragment. Every other feature falls back to
 * OnboardingPhoneFragment, so no TrialFeature is rejected here.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import com.dradario.familytracker.util.promo.feature.TrialFeature
import onboarding3.OnboardingPhoneFragment
import onboarding3.PhoneNumberFragment

internal class TrialFeatureScreen(
    private val feature: TrialFeature,
) : AppScreen {

    override fun createFragment(): Fragment = when (feature) {
        is OnboardingTrialFeature_1_34 -> PhoneNumberFragment.newInstance(feature)
        else -> OnboardingPhoneFragment.newInstance(feature)
    }
}
