/*
 * Renders option rows and reports taps on either the row or its button to one callback. The
 * delegate passes the callback into each holder it creates. Each holder wires its listeners once,
 * in `init`. `bindOption` replaces the stored item on every bind, so a recycled holder reports the
 * item it currently shows.
 */
package app.invite.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.groups.mapping.toIconRes
import app.groups.mapping.toLabelRes
import app.invite.databinding.ItemOptionBinding
import app.invite.model.InviteItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import view.TextStyler
import viewholder.BindingViewHolder

class OptionAdapterDelegate(
    private val onOptionClicked: (InviteItem.OptionItem) -> Unit,
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemOptionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding, onOptionClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // This check routes only `OptionItem` entries here, which the casts in `onBindViewHolder`
        // depend on.
        return items[position] is InviteItem.OptionItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        with((holder as OptionViewHolder)) {
            val option = items[position] as InviteItem.OptionItem
            bindOption(option)
        }
    }

    private class OptionViewHolder(
        binding: ItemOptionBinding,
        private val onOptionClicked: (InviteItem.OptionItem) -> Unit
    ) : BindingViewHolder<ItemOptionBinding>(binding) {
        /**
         * This must be set by `bindOption` before any click; a click before the first bind would
         * throw `UninitializedPropertyAccessException`.
         */
        private lateinit var option: InviteItem.OptionItem

        init {
            with(binding) {
                // The button and the whole row invoke the same callback with the same item, so
                // both tap targets behave the same way.
                button.setOnClickListener(::onOptionViewClick)
                TextStyler.applyStyle(tvOption)
            }
            itemView.setOnClickListener(::onItemViewClick)
        }

        private fun onItemViewClick(view: View) {
            onOptionClicked(option)
        }

        private fun onOptionViewClick(view: View) {
            onOptionClicked(option)
        }

        fun bindOption(option: InviteItem.OptionItem) {
            // The item is stored before the views are updated so the click handlers always use the
            // item from the latest bind.
            this.option = option
            // Both the label and the icon are derived from `type` alone, which matches the diff
            // callback treating options with equal types as equal contents.
            binding.tvOption.setText(option.type.toLabelRes())
            binding.button.setIconResource(option.type.toIconRes())
        }
    }
}
