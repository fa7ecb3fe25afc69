/*
 * Base RecyclerView holder that keeps a ViewBinding and uses its root as the item view. It gives
 * subclasses color and string lookups through the item view's context.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import view.getColorCompat

open class BindingViewHolder<VB : ViewBinding>(protected val binding: VB) :
    RecyclerView.ViewHolder(
        binding.root
    ) {

    protected fun getColor(colorRes: Int): Int = itemView.context.getColorCompat(colorRes)

    protected fun getString(stringRes: Int): String = itemView.context.getString(stringRes)

    /**
     * The vararg is spread, so each argument fills one placeholder in the format string.
     */
    protected fun getFormattedString(stringRes: Int, vararg formatArgs: Any): String = itemView.context.getString(
        stringRes,
        *formatArgs
    )
}
