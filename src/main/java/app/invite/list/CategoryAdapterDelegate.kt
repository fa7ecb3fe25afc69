/*
 * Shows category title rows in a delegate-based RecyclerView list of mixed items. The holder is
 * styled once when it is created, and each bind resets the spacer height and the title text.
 */
package app.invite.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.invite.databinding.ItemCategoryBinding
import app.invite.model.InviteItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import view.TextStyler
import view.dpToPx
import viewholder.BindingViewHolder

class CategoryAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // This check routes `TitleCategory` items here, which is what lets `onBindViewHolder` cast
        // the holder and the item without checking them again.
        return items[position] is InviteItem.TitleCategory
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // `payloads` is ignored, so every partial update does a full rebind.
        with(holder as CategoryViewHolder) {
            val item = items[position] as InviteItem.TitleCategory
            bindCategory(item)
        }
    }

    private class CategoryViewHolder(
        binding: ItemCategoryBinding
    ) : BindingViewHolder<ItemCategoryBinding>(binding) {

        /**
         * This runs once per holder, so recycled holders keep the style without restyling on every
         * bind.
         */
        init {
            TextStyler.applyStyle(binding.tvCategory)
        }

        fun bindCategory(
            category: InviteItem.TitleCategory,
        ) {
            with(binding) {
                // The height is set on every bind because a recycled holder may still carry an
                // earlier category's offset.
                viewOffset.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // `dpToPx` returns a Float, and `toInt` truncates it toward zero, so 31.9
                    // becomes 31.
                    height = itemView.dpToPx(category.topMargin.toFloat()).toInt()
                }
                tvCategory.setText(category.titleRes)
            }
        }
    }
}
