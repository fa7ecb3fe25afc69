package adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Diffs new lists through the given callback off the main thread. Delegates can be added later
 * too.
 */
class DelegatingDiffAdapter(callback: DiffUtil.ItemCallback<Any>) :
    AsyncListDifferDelegationAdapter<Any>(callback) {

    constructor(
        callback: DiffUtil.ItemCallback<Any>,
        vararg delegate: AdapterDelegate<List<Any>>
    ) : this(callback) {
        addDelegates(*delegate)
    }

    fun addDelegates(vararg delegates: AdapterDelegate<List<Any>>) {
        delegates.forEach { delegatesManager.addDelegate(it) }
    }

    /** Diffs the new list against the shown one and updates the rows, as setItems does. */
    fun submitList(items: List<Any>) = setItems(items)
}
