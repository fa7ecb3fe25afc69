/*
 * Shows a visited place in the history list and routes its buttons and row taps to the two
 * callbacks given to PlaceAdapter. The delegate matches HistoryModel.Place2 items and hands them
 * to PlaceViewHolder. The holder wires its listeners once in init and reads the current place only
 * when a click happens. bind stores the item, toggles views on the locked and created flags and on
 * first or last position, and writes the duration text.
 */
package history2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemButtonsBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import belrirel.HistoryItem as HistoryModel
import java.text.DateFormat
import app.history2.CreatePlaceArgs
import res.Fonts
import res.Strings
import app.ui.style.CustomTypefaceSpan
import map.util.toLockedPlaceIcon
import view.setLocaleTextDirection as setDefault
import view.applySpansToSubstring as setStyled
import view.getTypefaceRes as typeface
import viewholder.BindingViewHolder

class PlaceAdapter(private val onCreatePlaceClicked: ((CreatePlaceArgs) -> Unit),
                   private val onPlaceClicked: ((HistoryModel.Place2) -> Unit))
    : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(binding, onCreatePlaceClicked, onPlaceClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryModel.Place2
    }

    override fun onBindViewHolder(items: List<Any>, position: Int,
                   holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as PlaceViewHolder).bind(items[position] as HistoryModel.Place2)
    }

    class PlaceViewHolder(binding: ItemButtonsBinding,
                          onCreatePlaceCLicked: (CreatePlaceArgs) -> Unit,
                          onItemClicked: (HistoryModel.Place2) -> Unit) : BindingViewHolder<ItemButtonsBinding>(binding) {

        private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        private val typefaceSpan = CustomTypefaceSpan(itemView.typeface(Fonts.regular))
        private lateinit var place: HistoryModel.Place2

        init {
            binding.tvDuration.setDefault()
            binding.tvDistance.setDefault()

            // Listeners are attached once per holder and read the lateinit place at click time, so
            // they act on the most recently bound item; a click before the first bind would throw
            // because place is not yet set.
            binding.btnCreatePlace.setOnClickListener({ onCreatePlaceButtonClicked(onCreatePlaceCLicked, it) })
            binding.btnUnlock.setOnClickListener({ onPlaceUnlockClicked(onItemClicked, it) })
            itemView.setOnClickListener({ onPlaceItemClicked(onItemClicked, it) })
        }

        private fun onCreatePlaceButtonClicked(onCreatePlaceClicked: (CreatePlaceArgs) -> Unit, view: View) {
            // Builds CreatePlaceArgs from the bound place's latitude, longitude and name as they
            // are at the moment of the click.
            onCreatePlaceClicked(CreatePlaceArgs(place.lat, place.lng, place.name))
        }

        private fun onPlaceItemClicked(onItemClicked: (HistoryModel.Place2) -> Unit, view: View) {
            onItemClicked(place)
        }

        /**
         * Unlock uses the same callback as a row tap and hands over the whole place.
         */
        private fun onPlaceUnlockClicked(onItemClicked: (HistoryModel.Place2) -> Unit, view: View) {
            onItemClicked(place)
        }

        fun bind(item: HistoryModel.Place2) {
            place = item

            // Locked places hide the duration and the name with INVISIBLE, which keeps the space
            // they take up, and show the unlock button instead; unlocked places remove that button
            // with GONE.
            binding.tvDuration.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE
            binding.tvDistance.visibility = if (!item.isLocked) View.VISIBLE else View.INVISIBLE
            binding.tvDistance.setStyled(item.name, item.name, typefaceSpan)
            binding.btnUnlock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            binding.icon.setImageResource(item.type.toLockedPlaceIcon(item.isLocked))

            // The create button shows only for a place that is neither already created nor locked.
            binding.btnCreatePlace.visibility = if (item.isCreatedPlace || item.isLocked) View.GONE else View.VISIBLE

            // The top and bottom lines form the list's connector: the first item drops its top
            // line and the last item drops its bottom line.
            binding.viewLineBottom.visibility = if (!item.isLast) View.VISIBLE else View.GONE
            binding.viewLineTop.visibility = if (item.isFirst) View.GONE else View.VISIBLE

            val start = item.dateStart
            val end = item.dateEnd

            // Same choice as for no-data rows: override text first, then a range when the dates
            // differ, else the start time alone; the text is written even when tvDuration is
            // hidden for a locked place.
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
