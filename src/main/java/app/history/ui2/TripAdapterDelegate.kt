/*
 * Adapter delegate for Info.Trip items, inflating TripItemBinding rows whose nested
 * itemHistoryInfo section is filled by HistoryInfoBinder. Type matching and binding follow
 * PlaceAdapterDelegate: isForViewType checks for Trip, and onBindViewHolder casts holder and item.
 * On each bind the holder sets the container background and secondary-colour tint, the formatted
 * distance with a typeface span, and the icon. It then sets the start and end times and place
 * names, and finally the shared info section.
 */
package app.history.ui2

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryDetailsUiModel
import app.res.ids4.ColorIds
import app.res.ids4.DrawableIds
import app.res.ids4.HistoryItemType
import app.res.ids4.HistoryViewType
import app.ui.style.CustomTypefaceSpan
import databinding.TripItemBinding
import view.TextStyler
import view.getTypefaceRes
import viewholder.BindingViewHolder

class TripAdapterDelegate : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TripViewHolder(TripItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryDetailsUiModel.Info.Trip
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
                   payloads: MutableList<Any>) {
        (holder as TripViewHolder)
                .bindTrip(items[position] as HistoryDetailsUiModel.Info.Trip)
    }

    private class TripViewHolder(binding: TripItemBinding)
        : BindingViewHolder<TripItemBinding>(binding) {

        /**
         * Declared before init because init reads it; a val declared below init could not be used
         * there.
         */
        private val infoView = binding.itemHistoryInfo

        init {
            TextStyler.applyDefaultStyle(infoView.tvDistance)
            TextStyler.applyDefaultStyle(infoView.tvDuration)
        }

        /**
         * Wraps the nested info binding, so the since/till/duration views are those inside
         * itemHistoryInfo.
         */
        private val infoBinder = HistoryInfoBinder(infoView)

        private val textFormatter = CustomTypefaceSpan(
                itemView.getTypefaceRes(DrawableIds.iconId))

        fun bindTrip(trip: HistoryDetailsUiModel.Info.Trip) {
            binding.container.setBackgroundResource(HistoryItemType.backgroundId)
            // ColorStateList.valueOf yields one colour for every state, so the tint does not
            // change with pressed or other states.
            binding.container.backgroundTintList = ColorStateList.valueOf(
                    getColor(ColorIds.secondaryColorId))
            // trip.distance is the only format argument, and the same string is passed to
            // TextStyler as both text and styled part.
            val distance = getFormattedString(HistoryViewType.distanceFormat, trip.distance)
            TextStyler.applyStyle(infoView.tvDistance, distance, distance,
                    textFormatter)
            infoView.icon.setImageResource(trip.iconRes)
            binding.tvStartTime.text = trip.timeStart
            binding.tvStartPlace.text = trip.startPlaceName
            binding.tvEndTime.text = trip.timeEnd
            binding.tvEndPlace.text = trip.endPlaceName
            // Called last, after the trip-specific fields; the Trip is passed as an Info, so its
            // isLongerThanDay decides the layout.
            infoBinder.bindInfo(trip)
        }
    }
}
