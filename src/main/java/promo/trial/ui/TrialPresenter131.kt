/*
 * Drives a two-plan trial screen, building every price text from string resources looked up
 * through the binding root's context. bindFeature tags each plan row with its subscription id,
 * sets up the buy button, insets and exit icon, and then shows loading shimmers. setPrices
 * replaces the shimmers with formatted prices row by row and rebuilds both caption strings.
 * setPriceText shows one of those captions depending on whether the introductory offer is chosen,
 * and being public it can be called again to switch captions.
 */
package promo.trial.ui

import android.view.View
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_31
import app.onboarding11.OnboardingTrialBinding
import onboarding.R
import view.applyBottomInset
import view.applyTopInset
import view.pulse
import view.styleBuyButton

internal class TrialPresenter131(private val trialBinding: OnboardingTrialBinding) {

    private fun getContext() = trialBinding.root.context
    /**
     * Both captions start as the raw resource strings with no prices filled in. setPrices replaces
     * them, so a setPriceText call before setPrices shows the unformatted text.
     */
    private var introductoryText: String = getContext().getString(R.string._strIntroductoryPriceText)
    private var regularText: String = getContext().getString(R.string._strNormalPriceText)

    private fun showLoading() {
        with(trialBinding) {
            introductoryItem.shimmer.showShimmer(true)
            weeklyItem.shimmer.showShimmer(true)
        }
    }

    private fun stopShimmerI() {
        with(trialBinding.weeklyItem.shimmer) {
            stopShimmer()
            visibility = View.INVISIBLE
        }
    }

    private fun stopShimmerH() {
        with(trialBinding.introductoryItem.shimmer) {
            stopShimmer()
            visibility = View.INVISIBLE
        }
    }

    private var enabled = true

    fun isEnabled() = enabled

    fun setPriceText(isIntroductoryOffer: Boolean) {
        trialBinding.priceText.text = if (isIntroductoryOffer) introductoryText else regularText
    }

    fun bindFeature(feature: OnboardingTrialFeature_1_31) {
        with(trialBinding) {
            with(feature) {
                introductoryItem.root.tag = introductorySubscriptionId
                weeklyItem.root.tag = subscriptionId

                buyButton.apply {
                    styleBuyButton()
                    pulse { this@TrialPresenter131.isEnabled() }
                    text = buttonText
                }

                viewTopInsetWorkaround.applyTopInset()
                onboardingContainer.applyBottomInset()

                ivExit.visibility = if (crossEnabled) View.VISIBLE else View.GONE
                ivExit.alpha = crossAlpha
            }
        }

        showLoading()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * A row changes only when its own price is non-empty. The weekly row's price slot gets a fixed
     * label, and the weekly amount goes into its detail line. That same amount also fills its
     * per-week line, while the monthly row shows the separately supplied per-week deduction.
     */
    fun setPrices(
        introductoryPriceMonthly: String,
        priceMonthly: String,
        priceMonthlyDeductionPerWeek: String,
        priceWeekly: String
    ) {
        if (priceMonthly.isNotEmpty()) {
            stopShimmerI()
            trialBinding.introductoryItem.price.text =
                String.format(getContext().getString(R.string._strIntroductoryMonthlyPrice), introductoryPriceMonthly)
            trialBinding.introductoryItem.priceDetail.text =
                String.format(getContext().getString(R.string._strMonthlyPriceDetail), priceMonthly)
            trialBinding.introductoryItem.deduction.text =
                String.format(getContext().getString(R.string._strPricePerWeek), priceMonthlyDeductionPerWeek)
        }
        if (priceWeekly.isNotEmpty()) {
            stopShimmerH()
            trialBinding.weeklyItem.price.text = getContext().getString(R.string._strWeeklyPriceLabel)
            trialBinding.weeklyItem.priceDetail.text =
                String.format(getContext().getString(R.string._strWeeklyPriceDetail), priceWeekly)
            trialBinding.weeklyItem.deduction.text =
                String.format(getContext().getString(R.string._strPricePerWeek), priceWeekly)
        }

        // Both captions are rebuilt on every call, even if a price is empty, in which case the
        // caption gets an empty amount. The caption is then reapplied, using the introductory
        // row's isSelected state as the offer flag.
        introductoryText = String.format(getContext().getString(R.string._strIntroductoryPriceText), priceMonthly)
        regularText = String.format(getContext().getString(R.string._strNormalPriceText), priceWeekly)
        setPriceText(trialBinding.introductoryItem.root.isSelected)
    }
}
