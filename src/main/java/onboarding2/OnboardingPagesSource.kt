package onboarding2

import app.onboarding.OnboardingPageModel
import io.reactivex.w_2

/**
 * Each implementation builds the full ordered page list for one onboarding type.
 */
interface OnboardingPagesSource {
    fun getPages(): w_2<List<OnboardingPageModel>>
}
