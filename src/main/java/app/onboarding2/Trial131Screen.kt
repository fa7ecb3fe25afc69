/*
 * Wraps an OnboardingTrialFeature_1_31 as an AppScreen and passes it to
 * OnboardingTrialFragment3.newInstance whenever a fragment is requested.
 */
package app.onboarding2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_31
import onboarding3.OnboardingTrialFragment3

internal class Trial131Screen(private val feature: OnboardingTrialFeature_1_31) : AppScreen {
    override fun createFragment(): Fragment = OnboardingTrialFragment3.newInstance(feature)
}
