/*
 * Supplies the placeholder row of the check-in list. It claims positions holding a PlaceholderItem
 * and inflates a linear root layout for them. Binding does nothing because a placeholder carries
 * no data to show, so the private view holder only wraps the binding and is never filled in after
 * creation.
 */
package app.checkin3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.checkin.CheckInUiModel.CheckInItem as ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import viewholder.BindingViewHolder
import app.checkin7.LinearRootBinding

class CheckInPlaceholderAdapterDelegate : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListItem.PlaceholderItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LinearRootBinding.inflate(inflater, parent, false)
        return CheckInPlaceholderViewHolder(binding)
    }

    override fun onBindViewHolder(items: List<Any>,
                   position: Int,
                   holder: RecyclerView.ViewHolder,
                   payloads: List<Any>) {
        //no-op
    }

    private class CheckInPlaceholderViewHolder(binding: LinearRootBinding)
        : BindingViewHolder<LinearRootBinding>(binding)
}
