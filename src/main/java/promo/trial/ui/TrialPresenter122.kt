/*
 * Drives a single-plan trial screen whose price text goes in one of two places, chosen by the
 * feature's isPriceTextInBenefits flag: the main price line or an alternative slot in the benefits
 * area. bindFeature stores the feature, fills the screen and starts the shimmer for that
 * placement. setPrices then picks a template by introductory period, writes the text to the same
 * placement and stops that shimmer. Because feature is lateinit, calling setPrices before
 * bindFeature throws.
 */
package promo.trial.ui

import android.view.View
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import app.onboarding11.FragmentOnboardingBinding
import view.applyBottomInset
import view.applyTopInset
import view.pulse
import view.styleBuyButton

internal class TrialPresenter122(private val trialBiding: FragmentOnboardingBinding) {

    private lateinit var feature: OnboardingTrialFeature_1_22

    private fun updateAlternativePrice() {
        if (feature.isPriceTextInBenefits) {
            trialBiding.flAlternativePrice.visibility = View.VISIBLE
            trialBiding.benefitsShimmer.startShimmer()
        } else {
            trialBiding.priceShimmer.startShimmer()
        }
    }

    /**
     * Chooses the shimmer by the same flag as updateAlternativePrice, so it always stops the one
     * that was started.
     */
    private fun hideShimmer() {
        if (feature.isPriceTextInBenefits) {
            with(trialBiding.benefitsShimmer) {
                stopShimmer()
                visibility = View.INVISIBLE
            }
        } else {
            with(trialBiding.priceShimmer) {
                stopShimmer()
                visibility = View.INVISIBLE
            }
        }
    }

    private var enabled = true

    fun isEnabled() = enabled

    fun bindFeature(feature: OnboardingTrialFeature_1_22) {
        this.feature = feature

        with(trialBiding) {
            with(feature) {
                trialBiding.title.text = title
                subscriptionItem.name.text = subscriptionName
                subscriptionItem.description.text = subscriptionDescription
                subscriptionItem.root.isSelected = true

                buyButton.apply {
                    styleBuyButton()
                    pulse { this@TrialPresenter122.isEnabled() }
                    text = buttonText
                }

                viewTopInsetWorkaround.applyTopInset()
                onboardingContainer.applyBottomInset()

                ivExit.visibility = if (crossEnabled) View.VISIBLE else View.GONE
                ivExit.alpha = crossAlpha
            }
        }

        updateAlternativePrice()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setPrices(
        template: String,
        templateWeekly: String,
        templateNoTrial: String,
        templateSubscriptionExplained: String,
        introductoryPeriod: Int,
        introductoryPrice: String,
        price: String
    ) {
        trialBiding.subscriptionExplained.text =
            String.format(templateSubscriptionExplained, price)

        // In the benefits placement, the main price line is hidden and the alternative text view
        // is shown and becomes the target. Otherwise the main price line is the target, and its
        // visibility is left as it is.
        val priceText = if (feature.isPriceTextInBenefits) {
            trialBiding.tvTrial122Price.visibility = View.GONE
            trialBiding.tvAlternativePriceText.visibility = View.VISIBLE
            trialBiding.tvAlternativePriceText
        } else {
            trialBiding.tvTrial122Price
        }

        // A period of 0 formats templateNoTrial with the price alone, and a period of exactly 7
        // formats templateWeekly with the introductory price and the price. Any other period goes
        // into the general template as its middle argument: 3, "%1$s for %2$d days, then %3$s",
        // "1.99" and "9.99" give "1.99 for 3 days, then 9.99".
        priceText.text = when (introductoryPeriod) {
            0 -> {
                String.format(templateNoTrial, price)
            }
            7 -> {
                String.format(templateWeekly, introductoryPrice, price)
            }
            else -> {
                String.format(
                    template,
                    introductoryPrice,
                    introductoryPeriod,
                    price
                )
            }
        }

        hideShimmer()
    }
}
