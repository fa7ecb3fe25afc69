/*
 * Tells DiffUtil how to match check-in list items. Two content items are the same entry when their
 * place ids match, and unchanged when they are equal. Any two placeholders count as identical, and
 * a content item never matches a placeholder.
 */
package app.checkin3

import androidx.recyclerview.widget.DiffUtil
import app.checkin.CheckInUiModel.CheckInItem as ListItem

class CheckInDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ListItem.Content && newItem is ListItem.Content -> oldItem.place.id == newItem.place.id
            oldItem is ListItem.PlaceholderItem && newItem is ListItem.PlaceholderItem -> true
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is ListItem.Content && newItem is ListItem.Content -> oldItem == newItem
            oldItem is ListItem.PlaceholderItem && newItem is ListItem.PlaceholderItem -> true
            else -> false
        }
    }
}
