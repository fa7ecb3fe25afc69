/*
 * Shows the map screen for one history item that is passed in through the fragment arguments. The
 * fragment takes HistoryDetailsUiModel values as a Consumer and passes them to
 * DetailsMapPresenter. It also publishes user actions as MapIntent values through a relay, acting
 * as an ObservableSource. In setupHistoryPresenter it hands itself to MapViewBinder along with the
 * presenter, router, analytics and marker store, bound to the view lifecycle. MapEffect values
 * arrive through newsConsumer and are drawn by renderNews. The MapView gets each lifecycle
 * callback forwarded by hand, and the GoogleMap reaches MapRenderer and the overlay only once
 * onMapReady runs.
 */
package history.details.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.DelegatingAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di.service.MapComponent
import app.dialogs.InviteDialogLauncher
import app.belrirel.BelriRelItem as HistoryDetails
import app.history.HistoryDetailsUiModel
import app.history.ui2.PlaceAdapterDelegate
import app.history.ui2.TripAdapterDelegate
import app.location2.RoutePolylineFactory
import app.map.MapViewBinder
import app.markers.TripMapOverlay
import res.SnackbarActionText
import app.res.ids4.ColorIds
import app.res.ids4.DimenIds
import app.trips.action.MapEffect
import app.trips.action.MapEffect.CenterMapAtBounds
import app.trips.action.MapEffect.CenterMapAtDriveModeBounds
import app.trips.action.MapEffect.CenterMapAtPoint
import app.trips.action.MapEffect.ShowErrorWithRetry
import app.trips.action.MapEffect.ShowMapContent
import app.trips.action.MapIntent
import app.trips.action.MapIntent.Back
import app.trips.action.MapIntent.ChangeMapType
import app.trips.action.MapIntent.CreatePlaceClicked
import app.trips.action.MapIntent.Dismiss
import app.trips.action.MapIntent.Refresh
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import databinding.DetailsBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import maps.toLatLng
import popup.MapTypePopup
import view.createRoundedShape
import view.styleRecyclerView
import view.styleSnackbar
import view.styleToolbar

class HistoryDetailsFragment : BaseBindingFragment<DetailsBinding>(), OnMapReadyCallback,
                               Consumer<HistoryDetailsUiModel>, ObservableSource<MapIntent> {

    /**
     * Each MapEffect given to this consumer goes straight to renderNews.
     */
    val newsConsumer = Consumer<MapEffect>(this::renderNews)
    /**
     * A PublishRelay only emits to observers subscribed at the time and never completes or errors.
     * Intents accepted before anyone subscribes, such as an early Dismiss, are dropped.
     */
    private val eventSubject: com.jakewharton.rxrelay2.Relay<MapIntent> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Assigned in onViewCreated, so accept must not be called before the view exists.
     */
    private lateinit var modelWatcher: DetailsMapPresenter

    /**
     * The same overlay is shared with DetailsMapPresenter, gets the map in onMapReady and is
     * cleared in releaseMap.
     */
    private val mapStateHolder = TripMapOverlay(RoutePolylineFactory())

    private lateinit var mapRenderer: MapRenderer

    /**
     * Lives as long as the fragment instance, so it outlives view recreation and is reattached to
     * the RecyclerView in setupViews.
     */
    private val infoAdapter = DelegatingAdapter(
        PlaceAdapterDelegate(::onCreatePlaceClicked),
        TripAdapterDelegate()
    )
    private lateinit var mapTypePopup: MapTypePopup
    /**
     * The chosen type is only published as a ChangeMapType intent; the renderer's type is not set
     * here.
     */
    private val mapTypeSelected = { selectedMapType: Int ->
        mapTypePopup.dismiss()
        eventSubject.accept(ChangeMapType(selectedMapType))
    }
    private lateinit var needToInviteFriendsDialogController: InviteDialogLauncher

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DetailsBinding = DetailsBinding::inflate

    override fun accept(model: HistoryDetailsUiModel) {
        modelWatcher.bind(model)
    }

    override fun subscribe(observer: Observer<in MapIntent>) {
        eventSubject.subscribe(observer)
    }

    /**
     * Back is published first, then the MapComponent for this fragment is released by its class.
     * The toolbar navigation button routes here as well.
     */
    override fun onBackPressed() {
        eventSubject.accept(Back)
        Injector.releaseComponent(Injector.getFragmentComponent(this, MapComponent::class.java).javaClass)
    }

    /**
     * Called after getMapAsync once the map is loaded; only from then on do the overlay and
     * renderer have a map to draw on.
     */
    override fun onMapReady(map: GoogleMap) {
        mapStateHolder.setMap(map)
        mapRenderer.attachMap(map)
        eventSubject.accept(Dismiss)
    }

    /**
     * Fetched here because setupViews, run from onViewCreated, already calls showFromPush on it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        needToInviteFriendsDialogController = Injector.getFragmentComponent(this, MapComponent::class.java).networkState
    }

    /**
     * The presenter is cleared and the map released before super, while the binding is still
     * available.
     */
    override fun onDestroyView() {
        modelWatcher.clear()
        releaseMap()
        super.onDestroyView()
    }

    /**
     * MapView needs each host lifecycle event forwarded to it; this method and the ones below do
     * that.
     */
    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.mapView.onPause()
        mapTypePopup.dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // bindingOrNull is used because state can be saved when no view exists.
        bindingOrNull?.mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * modelWatcher must exist before setupHistoryPresenter binds this fragment, since any model
     * delivered goes through accept to it. setupListeners reads mapTypePopup and mapRenderer,
     * which are created first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mapTypePopup = MapTypePopup(binding.btnMapType, mapTypeSelected)
        mapRenderer = MapRenderer(binding)
        modelWatcher = DetailsMapPresenter(binding, infoAdapter, mapStateHolder, mapRenderer)
        setupViews(savedInstanceState)
        setupHistoryPresenter()
        setupListeners()
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        binding.toolbar.styleToolbar()
        binding.rvInfo.styleRecyclerView()
        binding.rvInfo.adapter = infoAdapter
        binding.rvInfo.background = requireContext().createRoundedShape(ColorIds.secondary, DimenIds.cornerRadius)
        // onCreate must reach the MapView before getMapAsync; the saved bundle restores the map
        // view's own state.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
        // Whichever invite dialog is shown, both this path and ShowMapContent publish Refresh
        // through the callback.
        needToInviteFriendsDialogController.showFromPush(childFragmentManager) { eventSubject.accept(Refresh) }
    }

    private fun setupHistoryPresenter() {
        val historyDetails = getHistoryDetails()
        val mapComponent = Injector.getFragmentComponent(this, MapComponent::class.java)
        // The presenter is looked up or created for this history item, so an existing one can be
        // reused.
        val presenter = mapComponent.mapViewModel.getOrCreatePresenter(historyDetails)
        val router = mapComponent.mapRouter
        val markerStore = mapComponent.markerStore

        MapViewBinder(
            lifecycleOwner = viewLifecycleOwner,
            presenter = presenter,
            newsListener = router,
            analytics = mapComponent.analytics,
            markerStore = markerStore
        ).bindView(this)
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnMapType.setOnClickListener { mapTypePopup.show(mapRenderer.getMapType()) }
    }

    private fun releaseMap() {
        mapStateHolder.clear()
        mapRenderer.detachMap()
        bindingOrNull?.mapView?.onDestroy()
    }

    /**
     * The key must match newInstance. A missing bundle makes requireArguments throw, and a missing
     * value fails the non-null cast.
     */
    private fun getHistoryDetails(): HistoryDetails {
        return requireArguments().getSerializable("arg_history_detail") as HistoryDetails
    }

    private fun onCreatePlaceClicked() {
        eventSubject.accept(CreatePlaceClicked)
    }

    /**
     * Both bounds effects fit the camera the same way, and a retry snackbar re-publishes the
     * effect's retryWish intent. Any other MapEffect throws IllegalStateException through error().
     */
    private fun renderNews(news: MapEffect) {
        when (news) {
            is ShowErrorWithRetry -> {
                val snackbar = Snackbar.make(binding.historyDetailsContainer, getString(news.error.messageRes), Snackbar.LENGTH_LONG)
                snackbar.styleSnackbar(resources, null)
                snackbar.setAction(SnackbarActionText.retry) { eventSubject.accept(news.retryWish) }
                snackbar.show()
            }
            is CenterMapAtPoint -> mapRenderer.moveCameraTo(LatLng(news.lat, news.lng))
            is CenterMapAtBounds -> mapRenderer.fitBounds(news.bounds.map { it.toLatLng() })
            is CenterMapAtDriveModeBounds -> mapRenderer.fitBounds(news.bounds.map { it.toLatLng() })
            is ShowMapContent -> needToInviteFriendsDialogController.show(childFragmentManager) { eventSubject.accept(Refresh) }
            else -> error("Unhandled news: $news")
        }
    }

    companion object {

        /**
         * The item is stored as a Serializable in the arguments so it survives fragment
         * recreation.
         */
        fun newInstance(historyDetails: HistoryDetails): Fragment {
            return HistoryDetailsFragment().apply {
                arguments = bundleOf("arg_history_detail" to historyDetails)
            }
        }
    }
}
