/*
 * Wraps an OnboardingTrialFeature_1_34 as an AppScreen and passes it to
 * OnboardingTrialFragment4.newInstance whenever a fragment is requested.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import onboarding3.OnboardingTrialFragment4

internal class Trial134Screen(private val feature: OnboardingTrialFeature_1_34) : AppScreen {
    override fun createFragment(): Fragment = OnboardingTrialFragment4.newInstance(feature)
}
