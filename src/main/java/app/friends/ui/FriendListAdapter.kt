/*
 * A RecyclerView adapter delegate that draws one friend row for each invite-screen content item.
 * onCreateViewHolder inflates the row binding and hands the delete callback to a new holder.
 * onBindViewHolder casts the item and holder and binds them with the delegate's single avatar
 * loader. Each holder remembers the friend it last bound, so its delete listener, set once, always
 * reports the id of the current row.
 */
package app.friends.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invite.model.InviteItem as InviteFriendsScreenItem
import app.groups.ui.AvatarModel
import app.groups.ui.AvatarViewLoader
import databinding.FriendItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import view.TextStyler
import viewholder.BindingViewHolder

class FriendListAdapter(
    private val onDeleteClicked: (friendId: String) -> Unit
) : AdapterDelegate<List<Any>>() {
    /**
     * One loader is created per delegate and passed to every holder on each bind, so all rows
     * share it.
     */
    private val imageLoader: AvatarViewLoader = AvatarViewLoader()

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        // Only Content items are claimed here; other item types fall through to other delegates.
        return items[position] is InviteFriendsScreenItem.ContentItem.Content
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            FriendItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FriendViewHolder(binding, onDeleteClicked)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Both casts depend on isForViewType having chosen this delegate for the position.
        val friend = items[position] as InviteFriendsScreenItem.ContentItem.Content
        val viewHolder = holder as FriendViewHolder
        viewHolder.bind(friend, imageLoader)
    }

    private class FriendViewHolder(
        binding: FriendItemBinding,
        private val onDeleteClicked: (friendId: String) -> Unit
    ) :
        BindingViewHolder<FriendItemBinding>(binding) {

        /**
         * This is assigned in bind, so a delete click before the first bind would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var friend: InviteFriendsScreenItem.ContentItem.Content

        init {
            // The listener is set once per holder and reads friend when clicked, so a recycled
            // holder reports the id of its latest item.
            binding.chipDelete.setOnClickListener {
                onDeleteClicked(friend.id)
            }
            TextStyler.applyStyle(binding.tvName)
        }

        private fun loadAvatar(
            imageLoader: AvatarViewLoader,
            avatar: AvatarModel
        ) {
            imageLoader.display(avatar, binding.ivAvatar)
        }

        fun bind(friend: InviteFriendsScreenItem.ContentItem.Content, imageLoader: AvatarViewLoader) {
            this.friend = friend
            loadAvatar(imageLoader, friend.avatar)
            binding.tvName.text = friend.name
            // GONE also removes the chip from the layout, so no space is left where it would be.
            binding.chipDelete.visibility =
                if (friend.isDeleteVisible) View.VISIBLE else View.GONE
        }
    }
}
