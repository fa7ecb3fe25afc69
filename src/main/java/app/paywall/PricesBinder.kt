/*
 * Drives the two price cards of a paywall view binding. bindTexts fills titles, discount and links
 * and starts the shimmer placeholders. setItemTags labels each card's background. bindPrices swaps
 * a card's shimmer for its price once the price strings are non-empty. setSelectedTag marks the
 * card whose tag matches. Selection only works after setItemTags, and the shimmers are started
 * only in bindTexts and stopped only in bindPrices.
 */
package app.paywall

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import app.premium.PremiumPlansPricesInfo
import databinding.PaywallBinding
import paywallres.ColorResources
import paywallres.PriceStrings
import view.bindIcon as initCloseButton
import com.dradario.familytracker.common.ui.ext.setLinkedText as setClickableText

internal class PricesBinder(private val binding: PaywallBinding) {

    /**
     * Read from the root view on every access, so nothing is cached past the binding.
     */
    private val context: Context
        get() = binding.root.context

    private fun setShimmersVisible() {
        binding.premiumItem.shimmer.showShimmer(true)
        binding.superPremiumItem.shimmer.showShimmer(true)
    }

    /**
     * INVISIBLE rather than GONE keeps the card's layout space, so the price text does not shift
     * when the shimmer disappears.
     */
    private fun hideFirstShimmer() {
        binding.premiumItem.shimmer.apply {
            stopShimmer()
            visibility = View.INVISIBLE
        }
    }

    private fun hideSecondShimmer() {
        binding.superPremiumItem.shimmer.apply {
            stopShimmer()
            visibility = View.INVISIBLE
        }
    }

    /**
     * Only the close icon's alpha changes. The price cards are untouched.
     */
    fun setContentAlpha(alpha: Float) {
        binding.ivClose.alpha = alpha
    }

    /**
     * Each card is handled independently. An empty premium price, or either empty super-premium
     * string, leaves that card's shimmer running and its text unchanged.
     */
    fun bindPrices(pricesInfo: PremiumPlansPricesInfo) = with(binding) {
        if (pricesInfo.premiumPrice.isNotEmpty()) {
            hideFirstShimmer()
            premiumItem.tvPrice.text =
                String.format(context.getString(PriceStrings.priceFormat), pricesInfo.premiumPrice)
        }
        if (pricesInfo.superPremiumPriceOld.isNotEmpty() && pricesInfo.superPremiumPriceNew.isNotEmpty()) {
            hideSecondShimmer()
            val spannableBuilder = SpannableStringBuilder()
            val strikethroughSpan = StrikethroughSpan()
            var colorSpan: ForegroundColorSpan
            // The builder is still empty, so start and end are both 0 here. The old price and
            // strikethrough spans therefore begin at the first character.
            var start = spannableBuilder.length
            colorSpan =
                ForegroundColorSpan(context.getColor(ColorResources.secondary))
            var end = spannableBuilder.length
            // The trailing space is inside both spans. For example, an old price of "9.99" gives
            // "9.99 ", which has length 5, so both spans cover 0 to 5.
            spannableBuilder.append("${pricesInfo.superPremiumPriceOld} ")
            spannableBuilder.setSpan(colorSpan, end, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableBuilder.setSpan(strikethroughSpan, start, spannableBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            colorSpan =
                ForegroundColorSpan(context.getColor(ColorResources.highlight))
            // Start is taken after the old part, so the highlight colour covers only the formatted
            // new price.
            start = spannableBuilder.length
            val priceNewFormatted =
                String.format(context.getString(PriceStrings.priceFormat), pricesInfo.superPremiumPriceNew)
            spannableBuilder.append(priceNewFormatted)
            end = spannableBuilder.length
            spannableBuilder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            superPremiumItem.tvPrice.text = spannableBuilder
        }

    }

    /**
     * A card is selected only if its background tag equals the argument. An unknown tag, or tags
     * never set, deselects both cards.
     */
    fun setSelectedTag(selectedItemTag: String) {
        binding.premiumItem.itemBackground.let {
            it.isSelected = it.tag == selectedItemTag
        }
        binding.superPremiumItem.itemBackground.let {
            it.isSelected = it.tag == selectedItemTag
        }
    }

    fun bindTexts() = with(binding) {
        //init close button
        ivClose.initCloseButton()

        superPremiumItem.tvTitle.text = context.getString(PriceStrings.superPremiumTitle)
        premiumItem.tvTitle.text = context.getString(PriceStrings.premiumTitle)

        // The discount figure is a fixed "40%" passed as the format argument.
        tvDiscount.text = context.getString(PriceStrings.discountFormat, "40%")
        // Terms and policy are rendered as clickable text tinted with the secondary colour.
        tvTerms.setClickableText(
            PriceStrings.terms,
            context.getColor(ColorResources.secondary)
        )
        tvPolicy.setClickableText(
            PriceStrings.policy,
            context.getColor(ColorResources.secondary)
        )

        // The shimmers start last, after the texts are set, and stay on until bindPrices receives
        // non-empty prices.
        setShimmersVisible()
    }

    fun setItemTags(
        premiumItemTag: String,
        superPremiumItemTag: String,
    ) = with(binding) {
        // These tags are what setSelectedTag compares against.
        premiumItem.itemBackground.tag = premiumItemTag
        superPremiumItem.itemBackground.tag = superPremiumItemTag
    }
}
