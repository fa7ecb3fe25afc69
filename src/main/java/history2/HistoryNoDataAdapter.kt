/*
 * Shows a history row for a HistoryModel.NoData entry. The delegate claims positions holding that
 * type, inflates one ItemInfoBinding per holder and hands each bound item to
 * NoDataViewHolder.bind. The holder sets text direction once when it is created. On every bind it
 * restyles the title, sets the no-data icon and writes a time or a time range into tvDuration.
 */
package history2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInfoBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import java.text.DateFormat
import res.Fonts
import res.Icons
import res.Strings
import app.ui.style.CustomTypefaceSpan
import view.setLocaleTextDirection as setDefault
import view.applySpansToSubstring as setStyled
import view.getTypefaceRes as typeface
import viewholder.BindingViewHolder

class HistoryNoDataAdapter : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoDataViewHolder(binding)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryModel.NoData
    }

    override fun onBindViewHolder(items: List<Any>, position: Int,
                   holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as NoDataViewHolder).bind(items[position] as HistoryModel.NoData)
    }

    /**
     * Created once per recycled view, so the formatter and span are built once and reused across
     * binds.
     */
    class NoDataViewHolder(binding: ItemInfoBinding) : BindingViewHolder<ItemInfoBinding>(binding) {

        private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        private val typefaceSpan = CustomTypefaceSpan(itemView.typeface(Fonts.regular))
        private var item: HistoryModel.NoData? = null

        init {
            binding.tvTitle.setDefault()
            binding.tvDuration.setDefault()
        }

        fun bind(item: HistoryModel.NoData) {
            this.item = item

            // The title text is read back from the view itself, so the span covers whatever string
            // the layout already holds; passing that string as both the text and the substring
            // styles all of it.
            val subtitleText = binding.tvTitle.text.toString()
            binding.tvTitle.setStyled(subtitleText, subtitleText, typefaceSpan)
            binding.thumbnail.setImageResource(Icons.noData)

            val start = item.dateStart
            val end = item.dateEnd

            // An overriddenTime wins; otherwise unequal dates show a range, e.g. 9:00 and 9:45
            // fill Strings.dateRange with both SHORT times plus item.duration, while equal dates
            // show only the start time.
            if (item.overriddenTime != null) {
                binding.tvDuration.text = item.overriddenTime
            } else if (start != end) {
                binding.tvDuration.text = getFormattedString(Strings.dateRange, timeFormat.format(start), timeFormat.format(end), item.duration)
            } else {
                binding.tvDuration.text = timeFormat.format(start)
            }
        }
    }
}
