/*
 * Wraps an OnboardingTrialFeature_1_22 as an AppScreen and passes it to
 * OnboardingTrialFragment2.newInstance whenever a fragment is requested.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import onboarding3.OnboardingTrialFragment2

internal class Trial122Screen(private val feature: OnboardingTrialFeature_1_22) : AppScreen {
    override fun createFragment(): Fragment = OnboardingTrialFragment2.newInstance(feature)
}
