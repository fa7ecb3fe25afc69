/*
 * Implements a subscription option view with period and body text, plus two shimmer layouts that
 * can be shown over the text. The two flag properties act only when their value changes. Selection
 * marks both the icon and this layout as selected. The shimmer flag either starts and shows both
 * shimmer layouts, or stops and hides them. The text properties read and write the bound TextViews
 * with no state of their own.
 */
package com.dradario.familytracker.feature.onboarding.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import view.applyTextStyle
import view.getDrawableCompat
import onboardingbindings.ViewSubscriptionSelectorBinding
import onboardingresources.R

class SubscriptionSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSubscriptionSelectorBinding =
        ViewSubscriptionSelectorBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Equal values are skipped, so setting false first does nothing, and the selected state is
     * left at the view's default.
     */
    var subscriptionSelected: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                applySelected(value)
            }
        }

    /**
     * Because the field starts false, the shimmers keep their layout-defined visibility until this
     * is first set to true.
     */
    var shimmersVisible: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                updateShimmers(value)
            }
        }

    init {
        background = context.getDrawableCompat(R.drawable.bg_subscription_selector)
        binding.tvSubscriptionPeriod.applyTextStyle()
        binding.tvSubscriptionBody.applyTextStyle()
    }

    /**
     * Starting before showing means the animation is already running when it appears.
     */
    private fun showShimmer(layout: ShimmerFrameLayout) {
        layout.startShimmer()
        layout.visibility = View.VISIBLE
    }

    /**
     * GONE also removes the layout's space. Stopping first ends the animation, which would
     * otherwise keep running while hidden.
     */
    private fun hideShimmer(layout: ShimmerFrameLayout) {
        layout.stopShimmer()
        layout.visibility = View.GONE
    }

    private fun applySelected(selected: Boolean) {
        binding.ivIcon.isSelected = selected
        // The state is set on the icon and on this layout, so state-aware drawables on either one
        // can react.
        isSelected = selected
    }

    private fun updateShimmers(visible: Boolean) {
        if (visible) {
            showShimmer(binding.shimmerPeriod)
            showShimmer(binding.shimmerBody)
        } else {
            hideShimmer(binding.shimmerPeriod)
            hideShimmer(binding.shimmerBody)
        }
    }

    /**
     * There is no backing field; the value lives only in the TextView.
     */
    var body: CharSequence
        get() = binding.tvSubscriptionBody.text
        set(value) {
            binding.tvSubscriptionBody.text = value
        }

    var period: CharSequence
        get() = binding.tvSubscriptionPeriod.text
        set(value) {
            binding.tvSubscriptionPeriod.text = value
        }
}
