/*
 * Shows DriveModeItem.Switcher entries as a titled switch and reports user toggles with the item's
 * setting key and the new checked state. The holder keeps the last bound item, so its single click
 * listener, set at creation, reports the key of the row the holder currently shows.
 */
package drivemode.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import databinding.SwitcherBinding
import drivemode.settings.SettingItem as DriveModeItem
import app.settings.SettingKey
import viewholder.BindingViewHolder

class SwitcherDelegate(
    private val onCheckedChange: (type: SettingKey, isChecked: Boolean) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SwitcherHolder(
            SwitcherBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onCheckedChange
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DriveModeItem.Switcher

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as SwitcherHolder).bind(items[position] as DriveModeItem.Switcher)
    }

    private class SwitcherHolder(
        binding: SwitcherBinding,
        onCheckedChange: (type: SettingKey, isChecked: Boolean) -> Unit
    ) : BindingViewHolder<SwitcherBinding>(binding) {

        init {
            // A click listener is used rather than a checked-change listener, so setting isChecked
            // in bind reports nothing. By the time a click fires the switch has already toggled,
            // so isChecked holds the new state.
            binding.switchView.setOnClickListener {
                onCheckedChange(item.type, binding.switchView.isChecked)
            }
        }

        private lateinit var item: DriveModeItem.Switcher

        fun bind(item: DriveModeItem.Switcher) {
            this@SwitcherHolder.item = item
            binding.titleText.setText(item.title)
            binding.switchView.isChecked = item.isEnabled
        }
    }
}
