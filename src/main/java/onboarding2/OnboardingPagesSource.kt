/*
 * Contract for a source that supplies the ordered onboarding pages asynchronously.
 */
package onboarding2

import app.onboarding.OnboardingPageModel
import io.reactivex.Single

interface OnboardingPagesSource {
    fun getPages(): Single<List<OnboardingPageModel>>
}
