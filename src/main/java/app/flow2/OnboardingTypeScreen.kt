/*
 * Chooses the onboarding fragment by exact string match: only the single literal in the when
 * yields OnboardingLoginFragment, and any other string, empty included, yields OnboardingFragment.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import onboarding3.OnboardingFragment
import onboarding3.OnboardingLoginFragment

class OnboardingTypeScreen(private val onboardingType: String) : AppScreen {
    override fun createFragment(): Fragment {
        return when (onboardingType) {
            "onboarding_1_34" -> OnboardingLoginFragment.newInstance()
            else -> OnboardingFragment.newInstance()
        }
    }
}
