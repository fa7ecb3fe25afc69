/*
 * Sealed, so every member-list holder subclass is declared in this package and module.
 */
package members

import android.view.View

import androidx.recyclerview.widget.RecyclerView

sealed class BaseMemberViewHolder(view: View) : RecyclerView.ViewHolder(view)
