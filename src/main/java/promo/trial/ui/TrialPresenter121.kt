/*
 * Fills the two-plan trial screen from the feature and shows shimmer placeholders on both plan
 * rows until setPrices supplies prices, so bindFeature must run first. The buy button's pulse
 * reads the enabled flag through a lambda, so setEnabled takes effect without rebinding.
 */
package promo.trial.ui

import android.view.View
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_21
import databinding.OnboardingTrialBinding as TrialBinding121
import view.applyBottomInset
import view.applyTopInset
import view.pulse
import view.styleBuyButton

internal class TrialPresenter121(private val trialBiding: TrialBinding121) {

    private fun startShimmers() {
        trialBiding.introductoryItem.shimmer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        trialBiding.weeklyItem.shimmer.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
    }

    private fun stopShimmerI() {
        trialBiding.weeklyItem.shimmer.stopShimmer()
        trialBiding.weeklyItem.shimmer.visibility = View.INVISIBLE
    }

    private fun stopShimmerH() {
        trialBiding.introductoryItem.shimmer.stopShimmer()
        trialBiding.introductoryItem.shimmer.visibility = View.INVISIBLE
    }

    private var enabled = true

    fun isEnabled() = enabled

    fun bindFeature(feature: OnboardingTrialFeature_1_21) {
        with(trialBiding) {
            with(feature) {
                trialBiding.title.text = title
                introductoryItem.name.text = introductorySubscriptionName
                weeklyItem.name.text = weeklySubscriptionName

                // Each row's root view is tagged with its subscription id, so the id can be read
                // back from that row's view.
                introductoryItem.root.tag = introductorySubscriptionId
                weeklyItem.root.tag = subscriptionId

                buyButton.apply {
                    styleBuyButton()
                    pulse { this@TrialPresenter121.isEnabled() }
                    text = buttonText
                }

                viewTopInsetWorkaround.applyTopInset()
                onboardingContainer.applyBottomInset()

                ivExit.visibility = if (crossEnabled) View.VISIBLE else View.GONE
                ivExit.alpha = crossAlpha
            }
        }

        startShimmers()
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * A row changes only when its price is non-empty, so an empty string leaves that row loading
     * and a later call can fill it. The template gets the introductory price, then the monthly
     * price: "%1$s, then %2$s" with "0.99" and "9.99" gives "0.99, then 9.99".
     */
    fun setPrices(template: String, introductoryPriceMonthly: String, priceMonthly: String, priceWeekly: String) {
        if (priceMonthly.isNotEmpty()) {
            stopShimmerI()
            trialBiding.introductoryItem.price.text = String.format(template, introductoryPriceMonthly, priceMonthly)
        }

        if (priceWeekly.isNotEmpty()) {
            stopShimmerH()
            trialBiding.weeklyItem.price.text = priceWeekly
        }
    }
}
