/*
 * Renders onboarding pages of the aliased OnboardingPageWithTitle type through AdapterDelegates.
 * isForViewType claims items of that type, and onCreateViewHolder inflates TitlePageBinding.
 * onBindViewHolder casts the holder and item, then sets the title and two benefit texts; any
 * payloads are ignored.
 */
package onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.Page_1_34 as OnboardingPageWithTitle
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.onboarding11.TitlePageBinding
import view.applyTextStyle
import viewholder.BindingViewHolder

class TitlePageAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TitlePageViewHolder(TitlePageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is OnboardingPageWithTitle
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as TitlePageViewHolder).bindPage(items[position] as OnboardingPageWithTitle)
    }

    private class TitlePageViewHolder(binding: TitlePageBinding) : BindingViewHolder<TitlePageBinding>(binding) {

        /**
         * Only the title gets applyTextStyle; the two benefit views keep the styling from their
         * layout.
         */
        init {
            binding.title.applyTextStyle()
        }

        fun bindPage(page: OnboardingPageWithTitle) {
            binding.title.text = page.title
            binding.tvFirstBenefit.text = page.firstBenefit
            binding.tvSecondBenefit.text = page.secondBenefit
        }
    }
}
