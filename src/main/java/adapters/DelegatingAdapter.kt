/*
 * A RecyclerView adapter that owns a mutable item list and hands view-type lookup, holder
 * creation, binding and recycling callbacks to an AdapterDelegatesManager, which picks the
 * delegate for each item. Items enter through setItems, which replaces the list and rebinds every
 * row, or appendItems, which adds to the end and reports only the new range. In infinite mode
 * every adapter position is reduced modulo the real list size, so the list repeats.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

open class DelegatingAdapter(
    vararg delegates: AdapterDelegate<List<Any>>,
    private val isInfinite: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()
    private val delegatesManager = AdapterDelegatesManager<List<Any>>()

    init {
        addDelegates(*delegates)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The modulo needs a non-empty list; with no items getItemCount returns 0, so no row is
        // bound. Example: 3 items, position 7 gives 7 % 3 = 1, the second item.
        delegatesManager.onBindViewHolder(items, position % items.size, holder, null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position % items.size, holder, payloads)
    }

    fun addDelegates(vararg delegates: AdapterDelegate<List<Any>>) {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    fun appendItems(newItems: List<Any>) {
        items.addAll(newItems)
        // The start index is computed after addAll: 5 items plus 3 new gives size 8 and a range
        // starting at 8 - 3 = 5 with 3 rows.
        notifyItemRangeInserted(items.size - newItems.size, newItems.size)
    }

    /**
     * Subclasses get the live backing list; changing it through this reference sends no change
     * notification.
     */
    protected fun getItems() = items

    fun setItems(newItems: List<Any>) {
        // List equality compares elements in order, so resubmitting equal content skips the clear
        // and the full rebind.
        if (items == newItems) return

        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    // An infinite adapter reports Int.MAX_VALUE items and wraps positions around the real list.
    override fun getItemCount(): Int {
        return if (isInfinite && items.isNotEmpty()) Int.MAX_VALUE else items.size
    }

    /**
     * The delegate manager picks the view type from the item at the wrapped index, so the same
     * modulo as in binding keeps type and bound item matched.
     */
    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position % items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return delegatesManager.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        return delegatesManager.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        return delegatesManager.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        return delegatesManager.onViewRecycled(holder)
    }
}
