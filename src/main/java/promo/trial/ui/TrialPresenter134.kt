/*
 * Drives a trial screen with a single price line. bindFeature styles the buy button, applies
 * insets, configures the exit icon and shows one shimmer. setPrices then stops that shimmer and
 * writes the price. The buy button's pulse reads the enabled flag through a lambda, and setEnabled
 * changes that flag.
 */
package promo.trial.ui

import android.view.View
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import databinding.OnboardingTrialBinding as TrialBinding134
import onboarding.R
import view.applyBottomInset
import view.applyTopInset
import view.pulse
import view.styleBuyButton

internal class TrialPresenter134(private val trialBinding: TrialBinding134) {

    private fun getContext() = trialBinding.root.context

    private fun showLoading() {
        trialBinding.shimmer.showShimmer(true)
    }

    private fun stopShimmer() {
        with(trialBinding.shimmer) {
            stopShimmer()
            visibility = View.INVISIBLE
        }
    }

    private var enabled = true

    fun isEnabled() = enabled

    fun bindFeature(feature: OnboardingTrialFeature_1_34) {
        with(trialBinding) {
            with(feature) {
                btnBuy.apply {
                    styleBuyButton()
                    pulse { this@TrialPresenter134.isEnabled() }
                    text = buttonText
                }

                btnBuy.applyBottomInset()
                tvTrialTerms.applyBottomInset()
                tvTrialPolicy.applyBottomInset()

                ivExit.visibility = if (crossEnabled) View.VISIBLE else View.GONE
                ivExit.alpha = crossAlpha
                ivExit.applyTopInset()
            }
        }

        showLoading()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * The shimmer stops on every call, even for empty prices. A non-empty introductoryPrice
     * selects the two-argument introductory template, which takes the introductory price and then
     * the price. An empty one falls back to the single-argument template, so "" and "4.99" format
     * only "4.99".
     */
    fun setPrices(introductoryPrice: String, price: String) {
        stopShimmer()
        trialBinding.apply {
            priceText.text = if (introductoryPrice.isNotEmpty()) String.format(getContext().getString(R.string._strTrialIntroductoryPrice), introductoryPrice, price)
            else String.format(getContext().getString(R.string._strTrialPrice), price)
        }
    }
}
