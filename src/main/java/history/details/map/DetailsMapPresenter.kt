/*
 * Pushes a trip history details model onto the screen: the toolbar title, a one-item info list,
 * the map type and one map overlay. Two DelegateAdapters split the work: modelAdapter reacts to
 * title, info and mapType, while overlayAdapter sends the marker to the TripMapOverlay update for
 * its subclass. clear() resets only modelAdapter, not overlayAdapter or the overlays.
 */
package history.details.map

import adapters.DelegatingAdapter
import app.history.HistoryDetailsUiModel
import app.markers.TripMapOverlay
import databinding.DetailsBinding
import diff.DelegateAdapter

class DetailsMapPresenter(
    binding: DetailsBinding,
    private val adapter: DelegatingAdapter,
    private val markerManager: TripMapOverlay,
    private val mapRenderer: MapRenderer
) {
    // Each differ returns true when the marker has to be drawn again
    private val markerDiffer = { old: HistoryDetailsUiModel.MapMarker.Place, new: HistoryDetailsUiModel.MapMarker.Place -> !markerManager.hasPlace || old != new }
    /**
     * While hasRoute is false, the route is redrawn even when old equals new.
     */
    private val shapeDiffer = { old: HistoryDetailsUiModel.MapMarker.Trip, new: HistoryDetailsUiModel.MapMarker.Trip ->
        !markerManager.hasRoute || old != new
    }
    private val labelDiffer = { old: HistoryDetailsUiModel.MapMarker.DriveModeTrip, new: HistoryDetailsUiModel.MapMarker.DriveModeTrip ->
        !markerManager.hasTrip || old != new
    }
    /**
     * Delegates are keyed by the marker's runtime class, so each MapMarker subclass reaches only
     * its own update.
     */
    private val overlayAdapter = DelegateAdapter.Builder<HistoryDetailsUiModel.MapMarker>().also { builder ->
        builder.delegates().put(
            HistoryDetailsUiModel.MapMarker.Place::class.java,
            DelegateAdapter.Builder<HistoryDetailsUiModel.MapMarker.Place>().also {
                // The identity selector hands the whole marker to markerDiffer, so any field
                // change, or a missing place, triggers updatePlace.
                it.onChangeBy({ uiModel -> uiModel }, markerDiffer) { marker ->
                    markerManager.updatePlace(binding.root.context, marker)
                }
            }.build()
        )
        builder.delegates().put(
            HistoryDetailsUiModel.MapMarker.Trip::class.java,
            DelegateAdapter.Builder<HistoryDetailsUiModel.MapMarker.Trip>().also {
                it.onChangeBy({ uiModel -> uiModel }, shapeDiffer) { marker ->
                    markerManager.updateRoute(binding.root.context, marker)
                }
            }.build()
        )
        builder.delegates().put(
            HistoryDetailsUiModel.MapMarker.DriveModeTrip::class.java,
            DelegateAdapter.Builder<HistoryDetailsUiModel.MapMarker.DriveModeTrip>().also {
                it.onChangeBy({ uiModel -> uiModel }, labelDiffer) { mapMarker ->
                    markerManager.updateTrip(binding.root.context, mapMarker)
                }
            }.build()
        )
    }.build()

    /**
     * Each onChange watches one property of the model and drives one view.
     */
    private val modelAdapter = DelegateAdapter.Builder<HistoryDetailsUiModel>().also { builder ->
        builder.onChange(HistoryDetailsUiModel::title) { title ->
            binding.toolbar.setTitle(binding.root.context.getString(title))
        }
        builder.onChange(HistoryDetailsUiModel::info) { info ->
            adapter.setItems(listOf(info))
        }
        builder.onChange(HistoryDetailsUiModel::mapType) { mapType ->
            mapRenderer.setMapType(mapType)
        }
    }.build()

    fun clear() {
        modelAdapter.clear()
    }

    fun bind(model: HistoryDetailsUiModel) {
        modelAdapter.submit(model)
        // With no marker, all three overlays are cleared so that an earlier drawing does not stay
        // on the map, and overlayAdapter is not submitted.
        if (model.marker != null) overlayAdapter.submit(model.marker) else {
            markerManager.clearPlace()
            markerManager.clearRoute()
            markerManager.clearTrip()
        }
    }
}
