/*
 * Renders the date header entries of a mixed history list as single label rows. isForViewType
 * claims positions holding a HistoryModel.DateSection, onCreateViewHolder inflates a LabelBinding,
 * and onBindViewHolder writes the section's dateText into it.
 */
package history2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import view.setLocaleTextDirection
import viewholder.BindingViewHolder

class DateSectionAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateSectionViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is HistoryModel.DateSection

    /**
     * The casts rely on the delegate manager calling this only for positions where isForViewType
     * returned true.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as DateSectionViewHolder)
            .bind(items[position] as HistoryModel.DateSection)
    }

    class DateSectionViewHolder(binding: LabelBinding) : BindingViewHolder<LabelBinding>(binding) {

        /**
         * Text direction is set once per holder, since recycled holders keep their views across
         * binds.
         */
        init {
            binding.tvDate.setLocaleTextDirection()
        }

        fun bind(date: HistoryModel.DateSection) {
            binding.tvDate.text = date.dateText
        }
    }
}
