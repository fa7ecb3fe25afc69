/*
 * Adapter delegate that renders Info.Place items in a list of mixed items, inflating
 * HistoryInfoBinding rows. isForViewType claims a position when its item is a Place.
 * onBindViewHolder then casts both holder and item, relying on the adapter to pair them. Each
 * holder wires the create-place button once at creation. On every bind it sets the icon, the
 * styled name, the button visibility and the shared info section through HistoryInfoBinder.
 */
package app.history.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.HistoryDetailsUiModel
import app.res.ids4.DrawableIds
import app.ui.style.CustomTypefaceSpan
import databinding.HistoryInfoBinding
import view.TextStyler
import view.getTypefaceRes
import viewholder.BindingViewHolder

class PlaceAdapterDelegate(private val onCreatePlaceClicked: () -> Unit)
    : com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return PlaceViewHolder(HistoryInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onCreatePlaceClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryDetailsUiModel.Info.Place
    }

    /**
     * Payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder,
                   payloads: MutableList<Any>) {
        (holder as PlaceViewHolder)
                .bindPlace(items[position] as HistoryDetailsUiModel.Info.Place)
    }

    private class PlaceViewHolder(binding: HistoryInfoBinding,
                                  private val onCreatePlaceClicked: () -> Unit)
        : BindingViewHolder<HistoryInfoBinding>(binding) {

        init {
            // The click listener is attached once per holder, not per bind, and simply calls the
            // constructor callback.
            binding.btnCreatePlace.setOnClickListener { invokeCreatePlace(it) }
            TextStyler.applyDefaultStyle(binding.tvDistance)
            TextStyler.applyDefaultStyle(binding.tvDuration)
        }

        private fun invokeCreatePlace(view: View) {
            onCreatePlaceClicked.invoke()
        }

        /**
         * Created after the init block, in declaration order; neither this nor textFormatter is
         * used in init.
         */
        private val infoBinder = HistoryInfoBinder(binding)
        private val textFormatter = CustomTypefaceSpan(
                itemView.getTypefaceRes(DrawableIds.iconId))

        fun bindPlace(place: HistoryDetailsUiModel.Info.Place) {
            binding.icon.setImageResource(place.iconRes)
            // The name is passed both as the text and as the part TextStyler styles, with the
            // typeface span.
            TextStyler.applyStyle(binding.tvDistance, place.name,
                    place.name, textFormatter)
            // Set on every bind, so a recycled row never keeps the previous place's state. Places
            // already created hide the button.
            binding.btnCreatePlace.visibility = if (place.isCreatedPlace)
                View.GONE else View.VISIBLE
            // A Place is an Info, so bindInfo picks the since/till or duration layout from
            // isLongerThanDay.
            infoBinder.bindInfo(place)
        }
    }
}
