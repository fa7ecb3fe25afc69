/*
 * Shows a fixed promotional row for HistoryModel.Placeholder items and reports taps through the
 * callback given to PromoAdapter. All content is set in PromoViewHolder's init when the view is
 * created, so nothing in the row depends on the item.
 */
package history2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemImageTextBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import res.Backgrounds
import res.MarkerIcon
import view.applyLayout
import view.setLocaleTextDirection as setDefault
import viewholder.BindingViewHolder

class PromoAdapter(private val onPromoClicked: (() -> Unit))
    : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoViewHolder(binding, onPromoClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryModel.Placeholder
    }

    /**
     * There is nothing to bind: the row looks the same for every Placeholder, so a recycled holder
     * needs no update.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int,
                   holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
    }

    class PromoViewHolder(binding: ItemImageTextBinding,
                          onPromoClicked: (() -> Unit)) : BindingViewHolder<ItemImageTextBinding>(binding) {

        init {
            binding.historyPromoContainer.applyLayout(Backgrounds.promo, MarkerIcon.promo)
            binding.tvFullAccess.setDefault()

            // Each tap calls onPromoClicked with no arguments; the tapped item is not passed on.
            itemView.setOnClickListener({ onPromoItemClicked(onPromoClicked, it) })
        }

        private fun onPromoItemClicked(onPromoClicked: (() -> Unit), view: View) {
            onPromoClicked.invoke()
        }
    }
}
