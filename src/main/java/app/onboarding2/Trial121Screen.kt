/*
 * Wraps an OnboardingTrialFeature_1_21 as an AppScreen and passes it to
 * OnboardingTrialFragment.newInstance whenever a fragment is requested.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_21
import onboarding3.OnboardingTrialFragment

internal class Trial121Screen(private val feature: OnboardingTrialFeature_1_21) : AppScreen {
    override fun createFragment(): Fragment = OnboardingTrialFragment.newInstance(feature)
}
