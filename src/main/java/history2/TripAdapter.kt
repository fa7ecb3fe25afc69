/*
 * Renders drive-mode trip rows with a small route map, a distance and a time line. Each holder
 * creates its MapView once and requests the map asynchronously; bindTrip and onMapReady both call
 * updateMap, which draws only when both the map and a trip are present, so either order works. A
 * locked trip hides the map and distance, shows the unlock button and a locked icon. Taps on the
 * row or the unlock button report the current trip and its adapter position.
 */
package history2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMapBinding
import app.belrirel.HistoryDriveModeLocation
import app.map.markers2.TripRouteOverlays
import app.ui.style.CustomTypefaceSpan
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import belrirel.HistoryItem as HistoryModel
import app.map5.toLatLng
import java.text.DateFormat
import res.Drawables
import res.Fonts
import res.Strings
import view.applySpansToSubstring
import view.getTypefaceRes
import view.setLocaleTextDirection
import viewholder.BindingViewHolder

class TripAdapter(
    private val markerManager: TripRouteOverlays,
    private val onTripClicked: (HistoryModel.DriveModeTrip, Int) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(binding, markerManager, onTripClicked)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is HistoryModel.DriveModeTrip

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as TripViewHolder).bindTrip(items[position] as HistoryModel.DriveModeTrip)
    }

    class TripViewHolder(
        binding: ItemMapBinding,
        private val markerManager: TripRouteOverlays,
        onItemClicked: (HistoryModel.DriveModeTrip, Int) -> Unit
    ) : BindingViewHolder<ItemMapBinding>(binding), OnMapReadyCallback {

        /**
         * Set by bindTrip; updateMap checks isInitialized because the map can arrive before the
         * first bind.
         */
        private lateinit var trip: HistoryModel.DriveModeTrip

        /**
         * Stays null until onMapReady, and afterwards is reused for every later trip bound to this
         * holder.
         */
        private var map: GoogleMap? = null
        private var mapBoundsSet = false

        /**
         * Short time style in the default locale, used for the start and end times in the range
         * text.
         */
        private val dateFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        private val typefaceHolder = CustomTypefaceSpan(itemView.getTypefaceRes(Fonts.accent))

        init {
            // adapterPosition is read when the tap happens, so it gives the row's current
            // position, not the one it had when the listener was set.
            itemView.setOnClickListener {
                onItemClicked.invoke(trip, adapterPosition)
            }

            binding.btnUnlock.setOnClickListener {
                onItemClicked.invoke(trip, adapterPosition)
            }
            binding.tvDistance.setLocaleTextDirection()
            binding.tvDuration.setLocaleTextDirection()
            // The MapView gets onCreate with no saved state before getMapAsync; onMapReady follows
            // later, after this constructor returns.
            binding.viewMap.onCreate(null)
            binding.viewMap.getMapAsync(this)
        }

        // Draws the trip and zooms to it once both the map and the trip are available.
        private fun updateMap() {
            val map = map
            // For example, if bindTrip runs first this is a no-op, and the later onMapReady draws
            // that trip; a rebind with the map present redraws at once.
            if (map != null && ::trip.isInitialized) {
                mapBoundsSet = true
                val context = itemView.context
                markerManager.showTrip(context, map, trip)
                zoomToLocations(map, trip.parts)
            }
        }

        /**
         * Fits the camera to a box around every trip part, for example three points give the
         * bounds spanning all three.
         */
        private fun zoomToLocations(map: GoogleMap, locations: List<HistoryDriveModeLocation>) {
            // An empty list leaves the camera where it was.
            if (locations.isEmpty()) return
            val builder = LatLngBounds.builder()
            for(location in locations) {
                builder.include(location.toLatLng())
            }
            val bounds = builder.build()
            // Bounds-based zoom needs a measured view; before layout only the bounds' center is
            // used and the zoom is kept.
            if (binding.viewMap.width > 0 && binding.viewMap.height > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(bounds.center))
            }
        }

        /**
         * Hides the map toolbar, then draws if a trip was bound before the map was ready.
         */
        override fun onMapReady(map: GoogleMap) {
            this.map = map
            map?.getUiSettings()?.setMapToolbarEnabled(false)
            updateMap()
        }

        fun bindTrip(trip: HistoryModel.DriveModeTrip) {
            this.trip = trip
            updateMap()

            binding.btnUnlock.visibility =
                if(trip.isLocked) { View.VISIBLE } else { View.GONE }

            binding.tvDistance.visibility =
                if(trip.isLocked) { View.INVISIBLE } else { View.VISIBLE }

            binding.viewMap.visibility =
                if(!trip.isLocked) { View.VISIBLE } else { View.GONE }

            binding.viewMap.isClickable = false


            // The whole formatted distance is passed as the span target, so the typeface covers
            // all of it.
            val s = getFormattedString(Strings.tripDistance, trip.distance)
            binding.tvDistance.applySpansToSubstring(s, s, typefaceHolder)
            binding.icon.setImageResource(
                if(trip.isLocked)
                    { Drawables.lockedTrip }
                else
                    { Drawables.unlockedTrip }
            )
            // The top connector is hidden on the first trip so the timeline starts at that row.
            binding.viewLineTop.visibility = if (trip.isFirst) View.GONE else View.VISIBLE
            binding.dividerTop.visibility = View.VISIBLE
            val date = trip.dateStart
            val date1 = trip.dateEnd
            // Three cases: a given overriddenTime is shown as is; equal start and end hide the
            // line; otherwise start and end are formatted, e.g. two short times, and passed with
            // trip.duration into tripTimeRange. Locked trips keep the line invisible in every
            // case.
            if (trip.overriddenTime != null) {
                binding.tvDuration.visibility =
                    if(trip.isLocked)
                        { View.INVISIBLE }
                    else {
                        View.VISIBLE
                    }
                binding.tvDuration.text = trip.overriddenTime
            }
            else if (date1 == date) {
                binding.tvDuration.visibility = View.INVISIBLE
            } else {
                binding.tvDuration.visibility = if(trip.isLocked) { View.INVISIBLE } else {View.VISIBLE}
                binding.tvDuration.text = getFormattedString(
                    Strings.tripTimeRange,
                    dateFormat.format(trip.dateStart),
                    dateFormat.format(trip.dateEnd),
                    trip.duration
                )
            }
        }
    }
}
