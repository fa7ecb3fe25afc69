/*
 * Picks an onboarding page source at load time: the provider's onboarding type is mapped to a
 * source, and flatMap then subscribes to that source's pages, so the type lookup finishes before
 * the page fetch starts.
 */
package onboarding2

import android.content.Context
import app.onboarding.OnboardingPageModel
import app.onboarding3.OnboardingTypeProvider
import app.promo8.PromoFeatureRepository
import io.reactivex.Single

class OnboardingPagesRepository(
    private val context: Context,
    private val remoteConfig: PromoFeatureRepository,
    private val getOnboardingType: OnboardingTypeProvider
) {

    fun loadPages(): Single<List<OnboardingPageModel>> =
        fetchPageSources().flatMap { it.getPages() }

    private fun fetchPageSources(): Single<OnboardingPagesSource> =
        getOnboardingType().map { selectPageSource(it) }

    private fun selectPageSource(onboardingType: String): OnboardingPagesSource {
        // Only onboarding_1_34 selects V2; any other type falls back.
        return when (onboardingType) {
            "onboarding_1_34" -> FeatureOnboardingPagesV2(context, remoteConfig = remoteConfig)
            else -> FeatureOnboardingPages(context, remoteConfig = remoteConfig)
        }
    }
}
