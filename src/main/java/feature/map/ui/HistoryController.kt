/*
 * Drives the map screen's history panel. It fills a RecyclerView from a composite list of eight
 * item adapters and renders the avatar, last location and history rows from presenter streams. Row
 * clicks go back to the presenter through its observers. History states pass through the list
 * builder, which merges them with the rows already shown; the builder's load, page and error
 * callbacks report to the presenter and show snackbars. subscribe() must run before anything
 * renders, and it starts with resetState(), so calling it again starts from an empty list with no
 * earlier subscriptions.
 */
package feature.map.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.ScreenName as Placement
import app.analytics4.ScreenName
import app.avatar.DistanceFormatter as ResourceProvider
import app.binding.MapScreenBinding2
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.belrirel.QuickMessage
import app.error2.ErrorMapper
import app.error2.MappedError as TrackerError
import app.groups.ui.AvatarViewLoader
import app.history2.CreatePlaceArgs
import app.history2.HistoryAvatar
import app.history2.HistoryLastKnownLocationState
import app.history3.HistoryListBuilder
import app.history3.ObserverRegistry
import app.map.markers2.TripRouteOverlays
import app.map5.toMarkerOptions
import app.util.addTo
import app.util.emptyString
import com.google.android.material.snackbar.Snackbar
import common.ui.R as CommonUiR
import composite.CompositeList
import distance.DistanceFormatter
import distance.LengthUnit
import distance.preferred
import belrirel.HistoryItem as HistoryModel
import belrirel.LastLocation
import belrirel.HistoryState as PaginationState
import feature.map.R
import app.map3.HistoryPresenter
import history2.DateSectionAdapter
import history2.EmptyHistoryAdapter
import history2.HistoryNoDataAdapter
import history2.LoadingMoreAdapterDelegate
import history2.PlaceAdapter
import history2.PromoAdapter
import history2.TripAdapter
import history2.TripAdapter2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.configure
import view.dpToPx
import view.styleSnackbar
import view.styleText

/**
 * All views come from binding, and the init block wires the list and the builder callbacks, so an
 * instance only needs subscribe() to start. rewardedTitle goes unchanged to every rewarded dialog.
 */
class HistoryController(
    private val binding: MapScreenBinding2,
    private val fragmentManager: FragmentManager,

    private val viewModel: HistoryPresenter,
    private val errorHandler: ErrorMapper,

    private val loadMoreDelegate: ObserverRegistry,
    private val paginationProcessor: HistoryListBuilder,

    private val needToInviteFriendsDialogController: InviteDialogLauncher,
    private val markerManager: TripRouteOverlays,
    private val rewardedDialogController: RewardDialogLauncher,
    private val rewardedTitle: String,
    private val onReactionSent: (QuickMessage) -> Unit,

    ) {

    /**
     * Holds every subscription made in subscribe(). clear() disposes them but keeps the container
     * usable, so a later subscribe() can add to it again.
     */
    private val disposables = CompositeDisposable()

    private val imageLoader = AvatarViewLoader()
    private val distanceFormatter: DistanceFormatter
    private val adapter: CompositeList
    /**
     * Only the indefinite loading-error snackbar is kept, so that the refresh button and release()
     * can dismiss it; snackbars from handleError are not stored.
     */
    private var snackbar: Snackbar? = null

    init {
        val context = binding.root.context
        distanceFormatter = DistanceFormatter(ResourceProvider(context))

        // The click callbacks are bound method references, so each adapter's row clicks land in
        // the handlers below. The load-more delegate gets startLoadMore to ask for the next page.
        adapter = CompositeList(DateSectionAdapter(),
            PlaceAdapter(::onCreatePlaceClicked, ::onPlaceClicked),
            TripAdapter2(markerManager, ::onTripClicked),
            EmptyHistoryAdapter(),
            LoadingMoreAdapterDelegate(::startLoadMore),
            PromoAdapter(::onPromoClicked),
            HistoryNoDataAdapter(),
            TripAdapter(markerManager, ::onDriveModeTripClicked))

        configure(binding.rvHistory)
        binding.rvHistory.layoutManager = LinearLayoutManager(context)
        binding.rvHistory.adapter = adapter
        // Recycled views go through unbindViewHolder, so a recycled trip row lets go of its map.
        binding.rvHistory.setRecyclerListener { holder -> unbindViewHolder(holder) }

        styleText(binding.tvName)
        bindRefreshButton()

        // Pressing refresh makes the button unclickable, and only a load start or an initial-load
        // error makes it clickable again.
        paginationProcessor.setOnLoadStart {
            binding.ivRefresh.isClickable = true
        }

        // isInitialLoading is true here, so the snackbar's retry refreshes the whole history.
        paginationProcessor.setOnError {
            showLoadingError(it, true)
            binding.ivRefresh.isClickable = true
            viewModel.onHistoryError()
        }

        paginationProcessor.setOnPageLoaded {
            viewModel.onLoadingFinished(it.isEmpty())
        }

        // An empty result list is reported as empty history; any non-empty list counts as a
        // finished load.
        paginationProcessor.setOnItemsUpdated {
            if (it.isEmpty()) {
                viewModel.onEmptyHistory()
            } else {
                viewModel.onLoadingFinished(false)
            }
        }

        // Passing false makes the snackbar's retry notify the load-more observers instead of
        // refreshing everything.
        paginationProcessor.setOnPageError {
            showLoadingError(it, false)
            viewModel.onHistoryError()
        }

    }


    /** ---------- Click handlers ---------- **/

    private fun onCreatePlaceClicked(args: CreatePlaceArgs) {
        viewModel.createPlaceObserver.accept(args)
    }

    private fun onDriveModeTripClicked(trip: HistoryModel.DriveModeTrip, position: Int) {
        // Drive-mode trips from TripAdapter go to the rewarded-trip observer, not to the one
        // ordinary trips use; both kinds send the row position with the trip.
        viewModel.rewardedTripObserver.accept(trip to position)
    }

    private fun onPlaceClicked(place: HistoryModel.Place2) {
        viewModel.placeObserver.accept(place)
    }

    private fun onPromoClicked() {
        viewModel.premiumObserver.accept(Unit)
    }

    private fun onTripClicked(trip: HistoryModel.Trip, position: Int) {
        viewModel.tripPositionObserver.accept(trip to position)
    }

    private fun renderAvatar(avatar: HistoryAvatar) {
        val marker = avatar.avatar.toMarkerOptions()
        val batteryCharge = avatar.batteryCharge

        // The marker options supply both the image and the displayed name.
        imageLoader.display(marker, binding.ivAvatar)
        binding.batteryView.batteryCharge = batteryCharge
        binding.tvName.text = marker.name
        // The tutorial label and the refresh button are shown one at a time, so a tutorial avatar
        // never offers refresh.
        binding.tvTutorial.visibility = if (avatar.isTutorial) View.VISIBLE else View.GONE
        binding.ivRefresh.visibility = if (!avatar.isTutorial) View.VISIBLE else View.GONE
    }

    private fun renderHistory(history: PaginationState) {
        // The builder gets the rows already shown along with the new state, so a new page can be
        // merged into them. The result replaces the adapter's whole list.
        val items = paginationProcessor.buildItems(history, adapter.items2)
        adapter.setItems(items)
    }

    private fun renderLastKnownLocation(lastKnownLocation: HistoryLastKnownLocationState) {
        binding.titleText.text = lastKnownLocation.lastLocation.locationName
        // The button is hidden first on every render. It is shown only for another user's location
        // with both coordinates non-zero, so lat 51.5 with lng 0.0 keeps it hidden.
        binding.btnRouteToUser.visibility = View.GONE

        if (!lastKnownLocation.isCurrentUserLocation && lastKnownLocation.lastLocation.lat != 0.0 && lastKnownLocation.lastLocation.lng != 0.0) {
            binding.btnRouteToUser.visibility = View.VISIBLE
            binding.btnRouteToUser.text = formatDistance(lastKnownLocation.distanceFromCurrentUser)
            // Each render replaces the listener with one holding that render's location, so a tap
            // navigates to the latest location shown.
            binding.btnRouteToUser.setOnClickListener {
                viewModel.trackHistoryOpened()
                openExternalNavigation(lastKnownLocation.lastLocation)
            }
        }
    }

    private fun showInviteFriendsDialog() {
        needToInviteFriendsDialogController.show(fragmentManager) { viewModel.placementChangeObserver.accept(Unit) }
    }

    fun showInviteFriendsDialogFromPush() {
        // Uses the same callback as showInviteFriendsDialog but opens through showFromPush.
        needToInviteFriendsDialogController.showFromPush(fragmentManager) { viewModel.placementChangeObserver.accept(Unit) }
    }

    private fun showRewardedDialog(position: Pair<HistoryModel, Int>) {
        // The second value of the pair is the row position, named id here. getRewardedAction gets
        // it along with the item, while getReward takes the item alone.
        val (trip, id) = position
        rewardedDialogController.show(fragmentManager, viewModel.getReward(trip),
            rewardedTitle, app.analytics4.PlaceScreen.History, viewModel.getRewardedAction(trip, id))
    }

    private fun showLoadingError(error: Throwable?, isInitialLoading: Boolean) {
        val mappedError = error?.let {
            errorHandler.mapError(it)
        }
        // Falls back to default_error when there is no error to map or the mapped error has no
        // message.
        val errorMessage = mappedError?.messageRes ?: R.string.default_error
        viewModel.onError(mappedError, errorMessage)

        // The snackbar stays until its retry action, the refresh button or release() dismisses it.
        snackbar = Snackbar.make(binding.root, binding.root.context.getString(errorMessage), Snackbar.LENGTH_INDEFINITE).apply {
            styleSnackbar(binding.root.resources, null)
            setAction(CommonUiR.string.retry) {
                if (isInitialLoading) {
                    viewModel.refreshHistory()
                } else {
                    loadMoreDelegate.notifyObservers()
                }
            }
            // Lifts the snackbar by a density-scaled Z offset so it draws above lower sibling
            // views.
            view.translationZ = view.dpToPx(50f)
            show()
        }
    }

    private fun startLoadMore() {
        loadMoreDelegate.notifyObservers()
    }

    private fun formatDistance(distance: Float): String {
        // This is an exact float comparison, so only a distance of exactly 0 gives an empty label.
        // Any other distance is formatted in the preferred length unit.
        return if (distance == 0.0f) {
            String.emptyString()
        } else {
            distanceFormatter.format(
                LengthUnit.preferred(), distance)
        }
    }

    private fun unbindViewHolder(holder: RecyclerView.ViewHolder) {
        // Only TripAdapter2 rows release a map here.
        if (holder is TripAdapter2.TripViewHolder) {
            holder.releaseMap()
        }
    }

    private fun bindRefreshButton() {
        binding.ivRefresh.setOnClickListener {
            viewModel.refreshHistory()
            binding.ivRefresh.isClickable = false
            snackbar?.dismiss()
        }
    }

    private fun handleError(error: TrackerError) {
        viewModel.onError(error, error.messageRes)

        // Shown for the presenter's error stream. It is a long snackbar that is not stored, so
        // neither refresh nor release() dismisses it. Its retry goes to retryObserver.
        Snackbar.make(binding.root, binding.root.context.getString(error.messageRes), Snackbar.LENGTH_LONG).apply {
            styleSnackbar(binding.root.resources, null)
            setAction(CommonUiR.string.retry) { viewModel.retryObserver.accept(Unit) }
            view.translationZ = view.dpToPx(50f)
            show()
        }
    }


    private fun openExternalNavigation(location: LastLocation) {
        val context = binding.root.context

        val googleMapsIntent = Intent(Intent.ACTION_VIEW)
        googleMapsIntent.data = Uri.parse("google.navigation:q=${location.lat},${location.lng}")
        // Pins this navigation intent to the Google Maps package.
        googleMapsIntent.setPackage("com.google.android.apps.maps")

        val wazeIntent = Intent(Intent.ACTION_VIEW)
        wazeIntent.data = Uri.parse("waze://?ll=${location.lat},${location.lng}&navigate=yes")

        // The chooser wraps an empty Intent, so its entries come from EXTRA_INITIAL_INTENTS. The
        // second navigation intent is offered only when some installed activity resolves it.
        val chooserIntent = Intent.createChooser(Intent(), context.getString(R.string.navigate_with))
        if (wazeIntent.resolveActivity(context.packageManager) != null) {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(googleMapsIntent, wazeIntent))
        } else {
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(googleMapsIntent))
        }
        context.startActivity(chooserIntent)
    }


    fun onBackPressed(): Boolean {
        // With no user id, back is not consumed. Otherwise it refreshes the history and consumes
        // back.
        return if (viewModel.userId == String.emptyString()) {
            false
        } else {
            viewModel.refreshHistory()
            true
        }
    }

    fun subscribe() {
        resetState()

        // Registers the presenter for load-more notifications from the load-more row and from the
        // page-error retry.
        loadMoreDelegate.addObserver(viewModel)

        // Streams that touch views observe on the main thread. Streams subscribed with no handler
        // only keep their upstream work running until release() clears them.
        viewModel.currentUserStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::renderAvatar)
                .addTo(disposables)

        viewModel.userStateStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::renderLastKnownLocation)
                .addTo(disposables)

        viewModel.placeClickStream.subscribeBy().addTo(disposables)

        viewModel.historyStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::renderHistory)
                .addTo(disposables)

        viewModel.historyStateStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::renderHistory)
                .addTo(disposables)

        viewModel.premiumCheckStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.createPlaceStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.reloadStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.errorStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = ::handleError)
                .addTo(disposables)

        viewModel.historyRefreshStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.placeSelectionStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.tripPositionStream
                .subscribeBy()
                .addTo(disposables)

        viewModel.rewardedTripStream
                .subscribeBy()
                .addTo(disposables)

        // Each refresh-stream emission opens the invite dialog.
        viewModel.refreshStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    showInviteFriendsDialog()
                }
                .addTo(disposables)

        viewModel.placementChangeStream
                .subscribeBy()
                .addTo(disposables)

        // This stream has no observeOn, so the dialog opens on whatever thread emits.
        viewModel.modelClickStream
                .subscribeBy(onNext = ::showRewardedDialog)
                .addTo(disposables)

        viewModel.reactionStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    onReactionSent(it)
                }
                .addTo(disposables)
    }

    fun resetState() {
        // Empties the list before the presenter is cleared and all subscriptions go.
        adapter.setItems(listOf())

        viewModel.clear()
        release()
    }

    /**
     * The map's views go away (another screen, such as a trip's, takes the map's place): subscriptions, load-more
     * observers and route markers go, while the trip locations just handed to that screen stay cached. The next
     * subscribe() resets the rest.
     */
    fun release() {
        // Dismisses only the stored loading-error snackbar.
        snackbar?.dismiss()
        disposables.clear()
        // Removes the presenter's registration, so load-more requests reach no one until
        // subscribe() runs again.
        loadMoreDelegate.clearObservers()
        markerManager.clear()
    }

    fun setUserPlacement(userId: String, placement: Placement) {
        // Empties the list first, so old rows don't show while the new user's history loads.
        // Placement is set before the id is pushed.
        adapter.setItems(listOf())

        viewModel.placement = placement
        viewModel.userIdObserver.accept(userId)
    }

    fun onDestroyView() {
        // Only tells the presenter; subscriptions end in release(), not here.
        viewModel.onViewDestroyed()
    }
}
