/*
 * Shows a trip row with a small map of its route, its distance and its time, and reports taps with
 * the trip and its adapter position. TripViewHolder starts its MapView in init and requests the
 * map asynchronously, so either onMapReady or bind may come first. Both call updateMapContent,
 * which draws only once the map and the trip are both present. Fitting the camera needs a sized
 * view, so a fit tried before layout is flagged and retried from a layout listener.
 */
package history2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMapBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import belrirel.HistoryItem as HistoryModel
import app.geo.Location2
import app.map5.toLatLng
import java.text.DateFormat
import app.map.markers2.TripRouteOverlays
import res.Fonts
import res.Icons
import res.Strings
import app.ui.style.CustomTypefaceSpan
import view.setLocaleTextDirection as setDefault
import view.applySpansToSubstring as setStyled
import view.getTypefaceRes as typeface
import viewholder.BindingViewHolder

class TripAdapter2(private val markerManager: TripRouteOverlays,
                   private val onTripClicked: ((HistoryModel.Trip, Int) -> Unit))
    : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(binding, markerManager, onTripClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is HistoryModel.Trip
    }

    override fun onBindViewHolder(items: List<Any>, position: Int,
                   holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as TripViewHolder).bind(items[position] as HistoryModel.Trip)
    }

    class TripViewHolder(binding: ItemMapBinding,
                         private val markerManager: TripRouteOverlays,
                         onItemClicked: (HistoryModel.Trip, Int) -> Unit) : BindingViewHolder<ItemMapBinding>(binding), OnMapReadyCallback {

        private val timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        private val typefaceSpan = CustomTypefaceSpan(itemView.typeface(Fonts.regular))

        /**
         * map stays null until onMapReady, and trip is unset until the first bind, which is why
         * both are checked before drawing.
         */
        private var map: GoogleMap? = null
        private var mapPopulated = false
        /**
         * Set when a camera fit was skipped because the view had zero width or height, e.g. before
         * its first layout or while it is GONE for a locked trip.
         */
        private var fitPending = false
        private lateinit var trip: HistoryModel.Trip

        init {
            itemView.setOnClickListener({ onTripItemClicked(onItemClicked, it) })
            binding.btnUnlock.setOnClickListener({ onTripMapClicked(onItemClicked, it) })

            binding.tvDistance.setDefault()
            binding.tvDuration.setDefault()

            binding.viewMap.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                val map = map
                // Retries a deferred fit once the view has a size. The property map is copied to a
                // local first so that the null check holds for the call.
                if (fitPending && v.width > 0 && v.height > 0 && map != null && this::trip.isInitialized) {
                    fitMapToLocations(map, trip.parts)
                }
            }
            // The MapView receives onCreate before getMapAsync; null means there is no saved state
            // to restore.
            binding.viewMap.onCreate(null)
            binding.viewMap.getMapAsync(this@TripViewHolder)
        }

        private fun onTripItemClicked(onItemClicked: (HistoryModel.Trip, Int) -> Unit, view: View) {
            // adapterPosition can be RecyclerView.NO_POSITION if the holder is between layouts
            // when it is tapped.
            onItemClicked(trip, adapterPosition)
        }

        private fun onTripMapClicked(onItemClicked: (HistoryModel.Trip, Int) -> Unit, view: View) {
            onItemClicked(trip, adapterPosition)
        }

        private fun fitMapToLocations(map: GoogleMap, locs: List<Location2>) {
            if (binding.viewMap.width == 0 || binding.viewMap.height == 0) {
                fitPending = true
                return
            }
            fitPending = false
            val bounds = LatLngBounds.builder()
            // The bounds cover every location in trip.parts, so a trip needs at least one
            // location, since building bounds from none throws. Padding 0 lets the route reach the
            // edges of the map.
            locs.forEach { bounds.include(it.toLatLng()) }
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 0))
        }

        private fun updateMapContent() {
            val map = map

            if (map != null && this::trip.isInitialized) {
                mapPopulated = true
                markerManager.showPointsTrip(itemView.context, map, trip)
                fitMapToLocations(map, trip.parts)
            }
        }

        override fun onMapReady(map: GoogleMap) {
            this.map = map

            // Turns off the map toolbar so that marker taps do not bring up its map shortcuts.
            map?.getUiSettings()?.setMapToolbarEnabled(false)

            updateMapContent()
        }

        fun bind(item: HistoryModel.Trip) {
            trip = item

            // Runs on every bind, including rebinds of a recycled holder, so the new trip is drawn
            // through markerManager and the camera is refit to it.
            updateMapContent()

            binding.btnUnlock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            binding.tvDistance.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE
            binding.viewMap.visibility = if (!item.isLocked) View.VISIBLE else View.GONE
            binding.viewMap.isClickable = false
            val distance = getFormattedString(Strings.dist, item.distance)
            binding.tvDistance.setStyled(distance, distance, typefaceSpan)
            binding.icon.setImageResource(if (item.isLocked) Icons.tripLocked else Icons.tripOpen)

            binding.dividerBottom.visibility = if (!item.isFirst) View.VISIBLE else View.GONE
            binding.dividerTop.visibility = View.VISIBLE

            val start = item.dateStart
            val end = item.dateEnd

            // Unlike place rows, equal start and end hide the duration instead of showing one
            // time, and locked trips keep it INVISIBLE in the other two branches. E.g. 9:00 to
            // 9:00 shows nothing, while 9:00 to 9:40 fills Strings.dateRange with both times and
            // item.duration.
            if (item.overriddenTime != null) {
                binding.tvDuration.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE
                binding.tvDuration.text = item.overriddenTime
            } else if (end == start) {
                binding.tvDuration.visibility = View.INVISIBLE
            } else {
                binding.tvDuration.visibility = if (item.isLocked) View.INVISIBLE else View.VISIBLE
                binding.tvDuration.text = getFormattedString(Strings.dateRange, timeFormat.format(item.dateStart), timeFormat.format(item.dateEnd), item.duration)
            }
        }

        fun releaseMap() {
            // Removes what was drawn on the map but keeps the GoogleMap, so a later bind can draw
            // again through updateMapContent.
            map?.clear()
        }
    }
}
