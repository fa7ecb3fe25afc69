/*
 * Compares place list items for DiffUtil across three item kinds; items of different kinds never
 * match. Templates count as the same item when their place type matches, places when their id
 * matches, and any two empty items always match. When a place keeps its identity but its contents
 * differ, getChangePayload returns DISTANCE if name, address and type are unchanged, meaning only
 * distance moved, and null otherwise so the item is fully rebound.
 */
package app.places3

import androidx.recyclerview.widget.DiffUtil
import places.PlaceListItem

class PlaceDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is PlaceListItem.Template && newItem is PlaceListItem.Template -> {
                oldItem.placeType == newItem.placeType
            }
            oldItem is PlaceListItem.Place && newItem is PlaceListItem.Place -> {
                oldItem.id == newItem.id
            }
            oldItem is PlaceListItem.Empty && newItem is PlaceListItem.Empty -> {
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is PlaceListItem.Template && newItem is PlaceListItem.Template -> {
                // Templates of the same type are never treated as changed.
                true
            }
            oldItem is PlaceListItem.Place && newItem is PlaceListItem.Place -> {
                hasSameDetails(oldItem, newItem) && oldItem.distance == newItem.distance
            }
            oldItem is PlaceListItem.Empty && newItem is PlaceListItem.Empty -> {
                true
            }
            else -> false
        }
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return if (oldItem is PlaceListItem.Place && newItem is PlaceListItem.Place && hasSameDetails(oldItem, newItem)) {
            PlaceChangePayload.DISTANCE
        } else {
            null
        }
    }

    private fun hasSameDetails(
        oldItem: PlaceListItem.Place,
        newItem: PlaceListItem.Place
    ): Boolean {
        // Distance is left out so a distance-only change can be told apart from other edits.
        return oldItem.address == newItem.address && oldItem.placeType == newItem.placeType && oldItem.name == newItem.name
    }
}
