/*
 * Creates an app.onboarding9 OnboardingFragment through its no-argument constructor, a different
 * class from the onboarding3 one used by OnboardingTypeScreen.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.onboarding9.OnboardingFragment

class ProfileScreen(private val onboardingType: String) : AppScreen {
    override fun createFragment(): Fragment {
        return OnboardingFragment()
    }
}
