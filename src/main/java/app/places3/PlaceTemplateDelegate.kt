/*
 * Renders PlaceListItem.Template entries of a mixed adapter list as chips and reports chip clicks.
 * The delegate claims positions whose item is a Template and inflates a ChipItemBinding for each
 * new holder. On bind it passes the item to the holder, which shows the place type's icon and
 * label and marks the chip activated when the item is enabled. A click calls the supplied callback
 * with the template last bound to that holder.
 */
package app.places3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.places.map.toIconRes
import app.places.map.toLabelRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import places.PlaceListItem
import view.TextStyler
import viewbinding.ChipItemBinding
import viewholder.BindingViewHolder

class PlaceTemplateDelegate(private val onAddPlaceClicked: (PlaceListItem.Template) -> Unit) :
    AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceTemplateHolder(
            ChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onAddPlaceClicked
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PlaceListItem.Template

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as PlaceTemplateHolder).bind(items[position] as PlaceListItem.Template)
    }

    class PlaceTemplateHolder(
        binding: ChipItemBinding,
        private val onAddPlaceClicked: (PlaceListItem.Template) -> Unit
    ) :
        BindingViewHolder<ChipItemBinding>(binding) {
        /**
         * Replaced on every bind, so after the holder is recycled a click reports the item it now
         * shows rather than the one it first showed.
         */
        private lateinit var template: PlaceListItem.Template

        init {
            TextStyler.applyStyle(binding.titleText)
            binding.chip.setOnClickListener(::onItemClicked)
        }

        private fun onItemClicked(view: View) {
            onAddPlaceClicked(template)
        }

        fun bind(item: PlaceListItem.Template) {
            template = item
            binding.iconImage.setImageResource(item.placeType.toIconRes())
            binding.titleText.text = itemView.context.getText(item.placeType.toLabelRes())
            binding.chip.isActivated = item.isEnabled
        }
    }
}
