package drivemode.ui

import a4.i_2
import a4.z_2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import c10.a_2
import com.bumptech.glide.Glide
import databinding.DescriptionBinding
import drivemode.settings.DriveModeItem
import view.pxFromDp
import viewholder.BindingViewHolder

class DescriptionDelegate : a_2<List<Any>>() {

    override fun c(parent: ViewGroup): RecyclerView.ViewHolder {
        return DescriptionHolder(DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun a(items: List<Any>, position: Int): Boolean = items[position] is DriveModeItem.Description

    override fun b(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as DescriptionHolder).bind(items[position] as DriveModeItem.Description)
    }

    private class DescriptionHolder(binding: DescriptionBinding) : BindingViewHolder<DescriptionBinding>(binding) {

        fun bind(item: DriveModeItem.Description) {
            // 16dp turned into whole pixels, e.g. 32 px at density 2.0.
            val cornerRadius = itemView.pxFromDp(16f).toInt()

            // Glide.with(itemView) ties the load to the view, so a rebind replaces the earlier
            // request.
            Glide.with(itemView)
                .load(item.leftImage)
                .transform(i_2(), z_2(cornerRadius))
                .into(binding.leftImage)

            // Same transforms and radius as the left image so both pictures match.
            Glide.with(itemView)
                .load(item.rightImage)
                .transform(i_2(), z_2(cornerRadius))
                .into(binding.rightImage)

            binding.leftText.text = item.leftText
            binding.rightText.text = item.rightText
        }
    }
}
