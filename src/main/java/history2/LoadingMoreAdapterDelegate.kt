/*
 * Renders the loading footer of the history list and uses its binding as the paging trigger: each
 * time the footer row is bound while its item is not already loading, the supplied callback runs
 * so the caller can fetch the next page.
 */
package history2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearLayoutBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import viewholder.BindingViewHolder

class LoadingMoreAdapterDelegate(
    private val loadingMoreListener: () -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Claims only rows whose item is HistoryModel.Loading, leaving the real history entries to
     * other delegates in the same adapter.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryModel.Loading
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LoadingMoreViewHolder(
            LinearLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position] as HistoryModel.Loading
        // Binding the loading item asks for more items unless a load is already running
        if (!item.isLoading) {
            loadingMoreListener.invoke()
        }
    }

    class LoadingMoreViewHolder(binding: LinearLayoutBinding) : BindingViewHolder<LinearLayoutBinding>(binding)
}
