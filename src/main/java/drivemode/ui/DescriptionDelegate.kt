/*
 * Displays DriveModeItem.Description entries as two images, each with a caption. The delegate
 * matches Description items and casts the holder and the item on bind. The holder loads both
 * images through Glide with a center crop followed by rounded corners, then sets both texts.
 */
package drivemode.ui

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.bumptech.glide.Glide
import databinding.DescriptionBinding
import drivemode.settings.SettingItem as DriveModeItem
import view.dpToPx as pxFromDp
import viewholder.BindingViewHolder

class DescriptionDelegate : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DescriptionHolder(DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DriveModeItem.Description

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as DescriptionHolder).bind(items[position] as DriveModeItem.Description)
    }

    private class DescriptionHolder(binding: DescriptionBinding) : BindingViewHolder<DescriptionBinding>(binding) {

        fun bind(item: DriveModeItem.Description) {
            // A 16 dp radius is turned into pixels for the rounded corners; toInt drops any
            // fraction.
            val cornerRadius = itemView.pxFromDp(16f).toInt()

            // Cropping runs before rounding, so the corners are cut from the already filled frame.
            // Loading into the ImageView also replaces any request left from an earlier bind of
            // this recycled holder.
            Glide.with(itemView)
                .load(item.leftImage)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(binding.leftImage)

            Glide.with(itemView)
                .load(item.rightImage)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(binding.rightImage)

            binding.leftText.setText(item.leftText)
            binding.rightText.setText(item.rightText)
        }
    }
}
