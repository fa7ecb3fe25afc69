/*
 * Binds the price layout, showing a shimmer placeholder until a price arrives and then the
 * formatted price. bindTermsAndPolicy styles the terms and policy links in white and starts the
 * shimmer, so it should run before showPrice.
 */
package ui.price

import android.content.Context
import android.view.View
import paywall.R
import paywall.databinding.PriceLayoutBinding
import view.TextStyler

class PriceViewBinder(private val binding: PriceLayoutBinding) {

    private val context: Context get() = binding.root.context

    private fun showShimmer() {
        binding.shimmer.showShimmer(true)
    }

    private fun hideShimmer() {
        with(binding.shimmer) {
            stopShimmer()
            // INVISIBLE rather than GONE keeps the shimmer's space in the layout, so the content
            // does not shift.
            visibility = View.INVISIBLE
        }
    }

    fun setContentAlpha(alpha: Float) {
        binding.content.alpha = alpha
    }

    fun showPrice(price: String) {
        // An empty price leaves the shimmer running and the text unchanged.
        if (price.isNotEmpty()) {
            hideShimmer()
            binding.priceText.text = context.getString(R.string.price_format).format(price)
        }
    }

    fun bindTermsAndPolicy() {
        TextStyler.style(
            textView = binding.tvTerms,
            htmlResId = R.string.profile_terms,
            linkColor = context.getColor(R.color.white)
        )

        TextStyler.style(
            textView = binding.tvPolicy,
            htmlResId = R.string.profile_privacy_policy,
            linkColor = context.getColor(R.color.white)
        )

        showShimmer()
    }
}
