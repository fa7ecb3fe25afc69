/*
 * An adapter delegate that claims the empty-content item and shows a fixed header layout in its
 * place. It inflates the header binding when RecyclerView asks for a holder. Binding does nothing
 * because the layout takes no item data.
 */
package app.friends.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invite.model.InviteItem as InviteFriendsScreenItem
import databinding.FriendsHeaderBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import viewholder.BindingViewHolder

class InviteFriendsHeaderAdapter :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        // Matching on EmptyContent means this header shows only where the list holds that item.
        return items[position] is InviteFriendsScreenItem.ContentItem.EmptyContent

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeaderViewHolder(
            FriendsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {

    }

    private class HeaderViewHolder(binding: FriendsHeaderBinding) :
        BindingViewHolder<FriendsHeaderBinding>(binding)
}
