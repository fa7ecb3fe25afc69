/*
 * Renders check-in content rows in a RecyclerView through an adapter delegate, inflating a binding
 * for each view holder and filling it with the item's place name, short address, icon and enabled
 * flag. Each view holder keeps the place it was last bound to. A click then reports that place
 * together with the holder itself, so the caller can later call enableCheckInButton or
 * onPlaceCheckedIn on that same holder. onPlaceCheckedIn acts only when the id matches the bound
 * place: it re-enables the row and starts the share view's animation, which receives the end
 * listener.
 */
package app.checkin3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkin.CheckInUiModel.CheckInItem as ListItem
import app.checkin5.CheckInPlace
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import view.applyStyle
import viewholder.BindingViewHolder
import app.checkin7.ShareCheckInBinding

class CheckInContentAdapterDelegate(
        private val onCheckInClickListener: (CheckInPlace, CheckInContentViewHolder) -> Unit,
        private val onAnimationEndListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Claims only positions holding a Content item, leaving placeholders to the other delegate.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListItem.Content
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ShareCheckInBinding.inflate(inflater, parent, false)
        return CheckInContentViewHolder(binding, onCheckInClickListener, onAnimationEndListener)
    }

    override fun onBindViewHolder(items: List<Any>,
                   position: Int,
                   holder: RecyclerView.ViewHolder,
                   payloads: List<Any>) {
        val content = items[position] as ListItem.Content
        val contentViewHolder = holder as CheckInContentViewHolder
        contentViewHolder.bindContent(content)
    }

    class CheckInContentViewHolder(
            binding: ShareCheckInBinding,
            private val onCheckInClickListener: (CheckInPlace, CheckInContentViewHolder) -> Unit,
            private val onAnimationEndListener: () -> Unit
    ) : BindingViewHolder<ShareCheckInBinding>(binding) {

        /**
         * Must be set by bindContent before a click or onPlaceCheckedIn, since reading an
         * uninitialized lateinit property throws.
         */
        private lateinit var place: CheckInPlace

        init {
            binding.shareView.setOnClickListener(::notifyCheckInClick)
            binding.title.applyStyle()
        }

        private fun notifyCheckInClick(@Suppress("UNUSED_PARAMETER") v: View) {
            onCheckInClickListener(place, this)
        }

        fun bindContent(content: ListItem.Content) {
            place = content.place
            binding.root.isEnabled = content.isEnabled
            binding.title.setText(place.name)
            binding.subtitle.setText(place.shortAddress)
            binding.icon.setImageResource(content.iconRes)
        }

        fun enableCheckInButton() {
            binding.root.isEnabled = true
        }

        fun onPlaceCheckedIn(placeId: String) {
            // Compares against the currently bound place, so only the matching row re-enables and
            // animates.
            if (placeId == place.id) {
                binding.root.isEnabled = true
                binding.shareView.startAnimation(onAnimationEndListener)
            }
        }
    }
}
