/*
 * Renders onboarding pages of the aliased OnboardingPageWithToggle type in a RecyclerView driven
 * by AdapterDelegates. The host adapter calls isForViewType for each position. When the item
 * matches, onCreateViewHolder inflates BenefitsPageBinding, and onBindViewHolder casts the holder
 * and item, then copies four text fields into the views. Text styling is applied once per holder
 * in its init block, not on every bind.
 */
package onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.Page_1_18 as OnboardingPageWithToggle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.onboarding11.BenefitsPageBinding
import view.applyTextStyle
import viewholder.BindingViewHolder

class BenefitsPageAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BenefitsPageViewHolder(BenefitsPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OnboardingPageWithToggle
    }

    /**
     * Both casts depend on isForViewType having matched this position. Payloads are ignored, so
     * every bind rewrites all four texts.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        (holder as BenefitsPageViewHolder).bindPage(items[position] as OnboardingPageWithToggle)
    }

    private class BenefitsPageViewHolder(binding: BenefitsPageBinding) : BindingViewHolder<BenefitsPageBinding>(binding) {

        init {
            binding.tvFirstBenefit.applyTextStyle()
            binding.tvSecondBenefit.applyTextStyle()
            binding.tvThirdBenefit.applyTextStyle()
            binding.tvInfoText.applyTextStyle()
        }

        fun bindPage(page: OnboardingPageWithToggle) {
            binding.tvFirstBenefit.text = page.firstBenefit
            binding.tvSecondBenefit.text = page.secondBenefit
            binding.tvThirdBenefit.text = page.thirdBenefit
            binding.tvInfoText.text = page.underButtonText
        }
    }
}
