/*
 * Tells DiffUtil which old and new list entries are the same row and whether a matched row must be
 * redrawn. DiffUtil calls `areContentsTheSame` only for pairs that `areItemsTheSame` accepted.
 * Both checks treat items of different kinds as unrelated.
 */
package app.invite.list

import androidx.recyclerview.widget.DiffUtil
import app.invite.model.InviteItem

class InviteItemDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is InviteItem.OptionItem && newItem is InviteItem.OptionItem -> {
                // Options are keyed by `type` alone, so two options with the same type count as
                // one row.
                oldItem.type == newItem.type
            }
            oldItem is InviteItem.TitleCategory && newItem is InviteItem.TitleCategory -> {
                oldItem.titleRes == newItem.titleRes
            }
            oldItem is InviteItem.ContentItem && newItem is InviteItem.ContentItem -> {
                // Content rows are matched only with content rows of the same subtype; a `Content`
                // never matches an `EmptyContent`.
                isContactIdentitySame(oldItem, newItem)
            }
            else -> false
        }
    }

    private fun isContactIdentitySame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is InviteItem.ContentItem.Content && newItem is InviteItem.ContentItem.Content -> {
                oldItem.id == newItem.id
            }
            oldItem is InviteItem.ContentItem.EmptyContent && newItem is InviteItem.ContentItem.EmptyContent -> {
                // Any two empty placeholders count as the same row, because they carry no id.
                true
            }
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is InviteItem.OptionItem && newItem is InviteItem.OptionItem -> {
                // The option binder draws only the label and icon taken from `type`, and `type`
                // was already matched in `areItemsTheSame`.
                true
            }
            oldItem is InviteItem.TitleCategory && newItem is InviteItem.TitleCategory -> {
                // Only `isEditVisible` is compared here, so a change to `topMargin` or anything
                // else alone does not trigger a rebind.
                oldItem.isEditVisible == newItem.isEditVisible
            }
            oldItem is InviteItem.ContentItem && newItem is InviteItem.ContentItem -> {
                isContactContentSame(oldItem, newItem)
            }
            else -> false
        }
    }

    private fun isContactContentSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is InviteItem.ContentItem.Content && newItem is InviteItem.ContentItem.Content -> {
                // A change in name or avatar URL redraws the row, and nothing else is compared.
                oldItem.name == newItem.name && oldItem.avatar.imageUrl == newItem.avatar.imageUrl
            }
            oldItem is InviteItem.ContentItem.EmptyContent && newItem is InviteItem.ContentItem.EmptyContent -> {
                true
            }
            else -> false
        }
    }
}
