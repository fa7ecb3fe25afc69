/*
 * Renders the history list's empty-state entry as a single label row. isForViewType claims
 * positions holding a HistoryModel.Empty, and the bound holder fills its label with the
 * emptyHistory string formatted with that entry's userName.
 */
package history2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearLabelBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import res.Strings
import viewholder.BindingViewHolder

class EmptyHistoryAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LinearLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EmptyHistoryViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is HistoryModel.Empty

    /**
     * The casts depend on this delegate being chosen only for positions that isForViewType
     * matched.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as EmptyHistoryViewHolder)
            .bind(items[position] as HistoryModel.Empty)
    }

    class EmptyHistoryViewHolder(binding: LinearLabelBinding) : BindingViewHolder<LinearLabelBinding>(binding) {

        /**
         * The user name is passed as the format argument, so the message changes with whichever
         * user the entry belongs to.
         */
        fun bind(empty: HistoryModel.Empty) {
            binding.label.text = getFormattedString(Strings.emptyHistory, empty.userName)
        }
    }
}
