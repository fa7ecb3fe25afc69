/*
 * Renders DriveModeItem.Header entries as a single title line. The delegate claims positions
 * holding a Header and inflates a HeaderBinding for each new holder. On bind it casts both the
 * holder and the item, then sets the header's title on the text view.
 */
package drivemode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.HeaderBinding
import drivemode.settings.SettingItem as DriveModeItem
import viewholder.BindingViewHolder

class HeaderDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderHolder(HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DriveModeItem.Header

    /**
     * The casts depend on isForViewType having routed only Header items to this delegate's
     * holders.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as HeaderHolder).bind(items[position] as DriveModeItem.Header)
    }

    private class HeaderHolder(binding: HeaderBinding) : BindingViewHolder<HeaderBinding>(binding) {

        fun bind(item: DriveModeItem.Header) {
            binding.titleText.setText(item.title)
        }
    }
}
