/*
 * Shows a fixed tutorial card at the positions of PlaceListItem.Empty entries and reports taps on
 * its icon. The holder wires the icon click and applies the text style once, when it is created.
 * Binding leaves the inflated layout unchanged, since nothing shown depends on the item.
 */
package app.places3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import places.PlaceListItem
import view.TextStyler
import viewbinding.ImageTextBinding
import viewholder.BindingViewHolder

class TutorialDelegate(private val onCloseTutorialClicked: () -> Unit) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TutorialHolder(
            ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onCloseTutorialClicked
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is PlaceListItem.Empty

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
    }

    class TutorialHolder(binding: ImageTextBinding, private val onCloseTutorialClicked: () -> Unit) :
        BindingViewHolder<ImageTextBinding>(binding) {

        init {
            // The listener is set once per holder and reads no item state, so a reused holder
            // calls the same close callback at any position.
            binding.iconImage.setOnClickListener(::onCloseClicked)
            TextStyler.applyStyle(binding.titleText)
        }

        private fun onCloseClicked(view: View) {
            onCloseTutorialClicked()
        }
    }
}
