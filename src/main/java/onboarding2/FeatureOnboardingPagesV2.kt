/*
 * Builds two-benefit onboarding pages: getPages fetches the 1_34 feature from the promo repository
 * and maps it, giving one page per TwoBenefitPageSet constant in declaration order.
 */
package onboarding2

import android.content.Context
import app.onboarding.OnboardingPageModel
import app.onboarding.Page_1_34 as OnboardingPageWithTitle
import app.onboarding.TwoBenefitPageSet
import app.promo8.PromoFeatureRepository
import com.dradario.familytracker.util.promo.feature.OnboardingFeature_1_34
import io.reactivex.Single

class FeatureOnboardingPagesV2(
    private val context: Context,
    private val remoteConfig: PromoFeatureRepository
) : OnboardingPagesSource {

    override fun getPages(): Single<List<OnboardingPageModel>> {
        return remoteConfig.getOnboarding134Feature()
            .map(this::buildPages)
    }

    /**
     * Only buttonText comes from the feature; title and both benefits are the set's string
     * resources resolved through the stored context, and index is the constant's position in the
     * list.
     */
    private fun buildPages(feature: OnboardingFeature_1_34): List<OnboardingPageModel> {
        return TwoBenefitPageSet.values()
            .mapIndexed { index, pageSet ->
                OnboardingPageWithTitle(
                    buttonText = feature.buttonText,
                    backgroundResource = pageSet.background,
                    index = index,
                    title = context.getString(pageSet.title),
                    firstBenefit = context.getString(pageSet.firstBenefit),
                    secondBenefit = context.getString(pageSet.secondBenefit)
                )
            }
    }
}
