/*
 * Builds three-benefit onboarding pages from a remotely configured feature: getPages fetches the
 * feature, then maps each ThreeBenefitPageSet constant, in declaration order, to a page combining
 * the feature's button texts with the set's background and string resources. The position of each
 * page in that list also picks its under-button text.
 */
package onboarding2

import android.content.Context
import app.onboarding.OnboardingPageModel
import app.onboarding.Page_1_18 as OnboardingPageWithToggle
import app.onboarding.ThreeBenefitPageSet
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingFeature_1_18
import io.reactivex.Single

internal class FeatureOnboardingPages(
    private val context: Context,
    private val remoteConfig: PromoFeatureRepository
) : OnboardingPagesSource {

    override fun getPages(): Single<List<OnboardingPageModel>> {
        return remoteConfig.getOnboarding118Feature()
            .map { buildPages(context, it) }
    }

    private fun buildPages(context: Context, feature: OnboardingFeature_1_18): List<OnboardingPageModel> {
        return ThreeBenefitPageSet
            .values()
            .mapIndexed { index, pageSet ->
                OnboardingPageWithToggle(
                    buttonText = feature.buttonText,
                    backgroundResource = pageSet.background,
                    index = index,
                    firstBenefit = context.getString(pageSet.firstBenefit),
                    secondBenefit = context.getString(pageSet.secondBenefit),
                    thirdBenefit = context.getString(pageSet.thirdBenefit),
                    toggleTitle = context.getString(pageSet.toggleTitle),
                    underButtonText = getScreenUnderButtonText(index, feature)
                )
            }
    }

    /**
     * Positions 0, 1 and 2 take the first three texts; every later position, for example 3 or 4,
     * falls back to fourthScreenUnderButtonText.
     */
    private fun getScreenUnderButtonText(index: Int, feature: OnboardingFeature_1_18) = when (index) {
        0 -> feature.firstScreenUnderButtonText
        1 -> feature.secondScreenUnderButtonText
        2 -> feature.thirdScreenUnderButtonText
        else -> feature.fourthScreenUnderButtonText
    }
}
