/*
 * Runs the main map screen: a MapView with member and place markers, a history sheet for one
 * member, a friends sheet, a groups popup, place-type chips, quick-reaction chips and a
 * hold-to-send SOS button. The three view models are fetched in onAttach. Renderers, sheet
 * behaviors and the popup are built in onViewCreated before any stream is subscribed. MapViewModel
 * streams feed the screen state and are observed between onStart and onStop, while user input goes
 * back through accept calls on the view model's signals. The GoogleMap arrives asynchronously, so
 * the googleMap field is only ever read through safe calls.
 */
package app.account

import app.analytics4.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toMediumAvatarModel
import fragment.BaseBindingFragment
import app.dialogs.CheckInDialogLauncher
import colors.SosColors
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import app.component2.HistoryEntryPoint
import app.binding.MapScreenBinding
import di.lifecycle.Injector
import app.group.list.GroupListWithSelectItemModel
import app.map2.MarkerInfoWindowAdapter
import app.map.analytics.InviteSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import app.ui.dialogs.runWhenResumed
import map.ui.AllowAccessLocationFragment
import map.ui.DismissDialogFragment
import map.util.setType
import app.map6.MarkerEntry
import app.map6.MarkerTag
import app.map5.toLatLng
import app.map5.toPlaceState
import mapres.ReactionAnimations
import mapres.Strings
import app.map.markers2.MapMarkerManager as MapMarkers
import navigation2.MapOpenAction
import navigation2.MapOpenNavigationArgument
import app.groups.model.PlaceType
import popup.GroupsPopup
import reactions.ReactionTextMapper
import feature.map.ui.FriendsInviteController
import feature.map.ui.HistoryController
import feature.map.ui.TutorialPresenter
import app.util.addTo
import app.belrirel.ProfileLocation
import app.belrirel.QuickMessage
import app.belrirel.TutorialStep
import view.setupInsetsListener
import view.dpToPx
import view.fadeIn
import view.fadeOut
import view.getColorCompat
import viewext.setupRoundCornerButton
import viewext.setupRoundCornerIcon
import view.showLocalizedSnackbar
import view.showSnackbar
import view.styleSnackbar
import app.map3.GroupMembersViewModel
import app.map3.HistoryPresenter
import app.map3.MapViewModel
import app.map.markers2.MapMarkerManager

/**
 * Implements OnMapReadyCallback so the getMapAsync call in onViewCreated hands the map back to
 * onMapReady. MapView needs its lifecycle calls forwarded, which the fragment callbacks below do
 * one by one.
 */
@Suppress("TooManyFunctions")
class MapFragment :
    BaseBindingFragment<MapScreenBinding>(),
    OnMapReadyCallback {

    /**
     * A nested object, so the inflater needs no instance of the fragment.
     */
    object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> MapScreenBinding {
        override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): MapScreenBinding {
            return MapScreenBinding.inflate(inflater, group, attachToParent)
        }
    }

    private val viewStateFactory by lazy { MapMarkerManager() }

    /**
     * Obtained in onAttach from a ViewModelProvider scoped to this fragment, so they outlive view
     * recreation and configuration changes. They must exist before onViewCreated builds the
     * controllers that take them.
     */
    private lateinit var viewModel: MapViewModel
    private lateinit var historyViewModel: HistoryPresenter
    private lateinit var friendsViewModel: GroupMembersViewModel

    /**
     * Created in onViewCreated, so any callback that ran before that would hit an uninitialized
     * lateinit.
     */
    private lateinit var tutorialRenderer: TutorialPresenter
    private lateinit var historyRenderer: HistoryController
    private lateinit var friendsRenderer: FriendsInviteController
    private lateinit var placeInfoWindow: MarkerInfoWindowAdapter
    /**
     * Taken from the sheet views in initViews, so they are valid only after onViewCreated.
     * onBackPressed, the restore methods and the marker handlers all read their state.
     */
    private lateinit var historyBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var friendsBottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var groupsPopup: GroupsPopup
    private lateinit var placesDialogController: CheckInDialogLauncher

    /**
     * Null until onMapReady and set back to null in releaseViews; the camera and map-type helpers
     * skip their work while it is null.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Main-looper handler used to reset the SOS button's elevation 250 ms after release.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val avatarLoader = AvatarImageLoader()

    // Counts down while the SOS button is held and fires the SOS signal when it runs out
    private val sosTimer = object : CountDownTimer(3000, 1000) {

        // Runs only if the full 3000 ms pass without cancelSosCountdown. The elevation drops back
        // to 20 dp and the countdown UI is torn down before the location signal is emitted.
        override fun onFinish() {
            sosActive = false
            binding.btnSos.elevation = requireContext().dpToPx(20f)
            cancelSosCountdown()
            viewModel.getLocationSignal().accept(Unit)
        }

        // Shows the whole seconds left, rounded up: 2,400 ms gives 2 + 1 = 3 and 400 ms gives 0 +
        // 1 = 1, so the label never reads 0.
        override fun onTick(millisUntilFinished: Long) {
            val countdown = getString(Strings.sosCountdown, ((millisUntilFinished / 1000).toInt() + 1).toString())
            binding.labelOne.text = countdown
        }
    }
    /**
     * Last list received from groupListState. onGroupsClick reopens the popup with it, so the list
     * is empty until the first emission.
     */
    private var groups: List<GroupListWithSelectItemModel> = listOf()
    /**
     * Last value passed to setMapType. The camera listeners read it to decide whether zoom should
     * switch the map between hybrid and normal.
     */
    private var mapType = GoogleMap.MAP_TYPE_NORMAL

    /**
     * Created on first use without synchronization (LazyThreadSafetyMode.NONE), so it must be
     * reached from a single thread. The stream subscribers that use it observe on the main thread.
     */
    private val markerRendererDelegate = lazy(LazyThreadSafetyMode.NONE) { MapMarkers() }

    /**
     * Set in onPause from the parent's hidden flag. The next onResume passes it to logMapOpen and
     * then resets it to false.
     */
    private var wasParentHidden = false

    /**
     * Handed to TutorialPresenter; each tutorial step it reports is pushed into the view model's
     * dialog signal.
     */
    private val onMapStateChanged: (TutorialStep) -> Unit = { viewModel.getDialogSignal().accept(it) }
    /**
     * Used for friend clicks. It looks the member's marker up by id and falls back to
     * findCurrentMarker; if neither matches, nothing happens. Otherwise it centers on the marker
     * at zoom 16 and swaps the friends sheet for that member's collapsed history sheet.
     */
    private val onGroupSelected: (String) -> Unit = { id ->
        val marker = requireMarkerRenderer().getMarker(id) ?: requireMarkerRenderer().findCurrentMarker(id)
        marker?.let { found ->
            if (isCenterButtonHidden()) binding.btnCenter.fadeIn()
            animateCameraTo(found.position)
            friendsRenderer.onClose()
            historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The history sheet is subscribed before setUserPlacement names the member and the
            // MemberMenu screen. onMarkerClick follows the same order with ScreenName.Map2.
            historyRenderer.subscribe()
            historyRenderer.setUserPlacement(id, ScreenName.MemberMenu)
        }
    }
    /**
     * Its size also serves as a flag: onStart subscribes only when it is empty. That keeps the
     * first onStart after onViewCreated from subscribing every stream a second time.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables because it follows onResume/onPause rather than onStart/onStop.
     */
    private var updateDisposable: Disposable? = null
    private var sosActive = false

    /**
     * Builds the view models here, before any view callback runs. The same HistoryEntryPoint
     * component is fetched again in onViewCreated for the controllers' dependencies.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = Injector.getFragmentComponent(this, HistoryEntryPoint::class.java)
        val viewModelProvider = ViewModelProvider(this, component.viewModelFactory)
        viewModel = viewModelProvider.get(MapViewModel::class.java)
        historyViewModel = viewModelProvider.get(HistoryPresenter::class.java)
        friendsViewModel = viewModelProvider.get(GroupMembersViewModel::class.java)
    }

    override fun onDestroyView() {
        // releaseViews runs before super.onDestroyView, while the binding and the controllers can
        // still be reached.
        releaseViews()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        // MapView does not follow the fragment lifecycle by itself, so each callback, low-memory
        // included, is forwarded to it.
        binding.viewMap.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        // Stops the update stream while paused; onResume subscribes a fresh one.
        updateDisposable?.dispose()
        binding.viewMap.onPause()
        // Captures the parent's hidden state as the fragment leaves the foreground, for use by the
        // next logMapOpen call.
        wasParentHidden = parentFragment?.isHidden ?: false
    }

    override fun onResume() {
        super.onResume()
        binding.viewMap.onResume()
        // On the very first resume wasParentHidden is still false. onViewCreated has already
        // logged logMapOpen(true) separately if there was no saved state.
        viewModel.logMapOpen(wasParentHidden)
        wasParentHidden = false

        // Disposing first keeps at most one updateSignal subscription alive.
        updateDisposable?.dispose()
        updateDisposable = viewModel.updateSignal
            .subscribeBy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The fragment can save state after its view has been destroyed, so bindingOrNull lets
        // this call skip the MapView in that case.
        bindingOrNull?.viewMap?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.viewMap.onStart()
        // The container is empty only after onStop has cleared it. On the first start,
        // onViewCreated has already subscribed, so this check skips a second set of subscriptions.
        if (disposables.size() == 0) subscribeViewModel()
    }

    override fun onStop() {
        super.onStop()
        // A held SOS button must not keep counting while the fragment is stopped, so the countdown
        // and its UI are cancelled here.
        cancelSosCountdown()
        // clear() rather than dispose() keeps the CompositeDisposable usable, so the next onStart
        // can add new subscriptions to it.
        disposables.clear()
        binding.viewMap.onStop()
    }

    /**
     * The order below matters. Controllers come first, then the map, popup and dialog launcher,
     * then initViews (which creates the sheet behaviors), the subscriptions and the click
     * listeners. The navigation argument comes last, because it may open sheets or dialogs that
     * need all of the above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val component = Injector.getFragmentComponent(this, HistoryEntryPoint::class.java)
        tutorialRenderer = TutorialPresenter(binding, onMapStateChanged)
        // Its onReactionSent callback shows a snackbar on mapContainer and plays the Lottie
        // animation that matches the reaction.
        historyRenderer = HistoryController(
            binding = binding.bottomSheet,
            fragmentManager = childFragmentManager,
            viewModel = historyViewModel,
            errorHandler = component.errorMapper(),
            loadMoreDelegate = component.observerRegistry(),
            paginationProcessor = component.historyListBuilder(),
            needToInviteFriendsDialogController = component.inviteDialogLauncher(),
            markerManager = component.tripRouteOverlays(),
            rewardedDialogController = component.rewardDialogLauncher(),
            rewardedTitle = getString(Strings.rewardedTitle),
            onReactionSent = { reaction ->
                showSnackbar(binding.mapContainer)
                playReactionAnimation(reaction)
            }
        )
        // Built before initViews, because the friends sheet callbacks and onGroupSelected call
        // into friendsRenderer.
        setupFriendsRenderer()

        // setupMapInsets installs this adapter on the map; onMarkerClick shows it for place
        // markers.
        placeInfoWindow = MarkerInfoWindowAdapter(requireContext())

        // MapView.onCreate must receive the saved state before getMapAsync. onMapReady is called
        // later, on the main thread.
        binding.viewMap.onCreate(savedInstanceState)
        binding.viewMap.getMapAsync(this)

        val container = binding.toolbar.container
        // Popup anchored to the toolbar. Creating and joining a group go to the view model, and
        // choosing a group sends its id and name. Settings close the popup and open the place
        // dialog for that group, and dismissing hides the overlay that onGroupsClick shows.
        groupsPopup = GroupsPopup(
            anchorView = container,
            onCreateNewGroupClicked = {
                viewModel.getAddPlaceEvents().accept(Unit)
            },
            onJoinGroupClicked = {
                viewModel.showJoinDialog(childFragmentManager)
            },
            onChooseGroupListener = { id, name ->
                viewModel.getGroupRenameEvents().accept(id to name)
            },
            onGroupSettingsClickListener = {
                groupsPopup.dismiss()
                requestGroupChange(it)
            },
            onDismiss = { binding.vActiveGroupOverlay.isVisible = false }
        )
        placesDialogController = component.checkInDialogLauncher()
        // Everything added in subscribeViewModel is cleared in onStop and subscribed again in onStart.

        if (savedInstanceState == null) {
            // Logged only on a fresh creation, not when the view is rebuilt from saved state.
            viewModel.logMapOpen(true)
        }
        initViews()
        subscribeViewModel()
        setupClickListeners()
        // Runs last because it may open the people sheet or the places dialog, which need the
        // behaviors and controllers set up above.
        readNavigationArgument()
    }

    /**
     * Runs after onViewCreated, so both sheet behaviors already exist with their restored states.
     * The history sheet is checked on every view creation, the friends sheet only when restoring
     * from saved state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreHistoryState()
        if (savedInstanceState != null) restoreFriendsState()
    }

    /**
     * Closes one layer per press: first the history sheet, then the friends sheet. The view model
     * gets onMapPause only when both are hidden. With both sheets open, onMapPause runs on the
     * third press.
     */
    override fun onBackPressed() {
        when {
            historyBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN ->
                historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            friendsBottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN ->
                friendsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            else ->
                viewModel.onMapPause()
        }
    }

    /**
     * Hands the map to the marker renderer first, so later marker updates draw on it. It then
     * reports readiness with true on getBooleanEvents; releaseViews later reports false.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        requireMarkerRenderer().setMap(googleMap)
        viewModel.getBooleanEvents().accept(true)
        setupMapInsets(googleMap)
        setupMapZoomListener(googleMap)
        setupMapMarkerListener(googleMap)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MapScreenBinding =
        InflateBindingFunction

    /**
     * Undoes the setup from onViewCreated and onMapReady. It flags a first launch and
     * map-not-ready in the view model, clears the markers and drops the map reference, so later
     * camera calls do nothing. It then releases both sheet controllers and destroys the MapView if
     * the view still exists.
     */
    private fun releaseViews() {
        viewModel.setFirstLaunch(true)
        viewModel.getBooleanEvents().accept(false)

        requireMarkerRenderer().reset()
        googleMap = null
        historyRenderer.release()
        friendsRenderer.reset()
        bindingOrNull?.viewMap?.onDestroy()
    }

    /**
     * Keeps the map's bottom padding equal to the system bars' bottom inset, so the map's own UI
     * and logo sit above the navigation bar.
     */
    private fun setupMapInsets(googleMap: GoogleMap) {
        binding.viewMap.setupInsetsListener { _, insets, _, _ ->
            val bottomPadding = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.viewMap.rootWindowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                    .bottom
            } else {
                insets.systemWindowInsetBottom
            }
            googleMap.setPadding(0, 0, 0, bottomPadding)
            insets
        }
        // The built-in zoom, compass, toolbar and my-location controls are turned off; the screen
        // has its own center button.
        googleMap.uiSettings.run {
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        googleMap.setInfoWindowAdapter(placeInfoWindow)
    }

    /**
     * The resolution result is delivered to the activity's onActivityResult with request code 0,
     * not to this fragment.
     */
    private fun startResolution(exception: ResolvableApiException) {
        @Suppress("DEPRECATION")
        exception.startResolutionForResult(requireActivity(), 0)
    }

    /**
     * Applies the one-shot argument set by newInstance. It returns without doing anything when the
     * argument is absent, for example after an earlier call cleared the bundle.
     */
    private fun readNavigationArgument() {
        val bundle = requireArguments()
        val argument = bundle.getSerializable("extra_map_navigation_argument")
                as MapOpenNavigationArgument?
            ?: return
        // The tutorial argument is converted to a tutorial step before it is sent to
        // getGroupPremiumSignal.
        viewModel.getGroupPremiumSignal().accept(argument.tutorialArgument.toPlaceState())
        argument.userId?.let(viewModel.getStringSignal()::accept)
        val latitude = argument.latitude
        val longitude = argument.longitude
        // A camera target is sent only when both coordinates are present; a latitude on its own is
        // ignored.
        if (latitude != null && longitude != null) {
            viewModel.getLatLngSignal().accept(LatLng(latitude, longitude))
        }
        if (argument.shouldNavigateToAddFriends) {
            viewModel.getSelectedGroupEvents().accept(Unit)
        }
        argument.overlayScreen?.let { viewModel.getMapSelectionEvents().accept(it) }
        // Only these three actions do anything; any other value falls to the no-op branch.
        when (argument.mapOpenAction) {
            MapOpenAction.SHOW_PLACES -> showPlaces(true)
            MapOpenAction.SHOW_PEOPLE -> showPeople(true)
            MapOpenAction.SHOW_PREMIUM_PROMO -> viewModel.getPremiumEvents().accept(true)
            else -> Unit
        }
        // Fragment arguments survive recreation. Clearing them stops a recreated fragment from
        // replaying the same navigation.
        bundle.clear()
    }

    private fun requireMarkerRenderer() = markerRendererDelegate.value

    /**
     * Returns a fresh mapper on each call. sendReaction uses it to turn a QuickMessage into the
     * text sent along with it.
     */
    private fun createTooltipHelper(): ReactionTextMapper {
        return ReactionTextMapper(requireContext())
    }

    private fun hideSosSentLayout() {
        binding.flSosSentLayout.isVisible = false
    }

    /**
     * Builds the friends sheet controller. Friend clicks reuse onGroupSelected. Invite placements
     * become an InviteSource: RESEND only for ScreenName.Resend, HOME_GROUP for anything else.
     * Closing hides the tutorial view and the sheet, then resets the controller.
     */
    private fun setupFriendsRenderer() {
        val onFriendsClose = {
            binding.tutorialView.setShown(false)
            friendsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            friendsRenderer.reset()
        }
        val onPlacementSelected = { placement: ScreenName ->
            viewModel.getErrorSignal().accept(
                if (placement is ScreenName.Resend) InviteSource.RESEND else InviteSource.HOME_GROUP
            )
        }
        friendsRenderer = FriendsInviteController(
            binding = binding.friendsSheet,
            viewModel = friendsViewModel,
            onFriendClickListener = onGroupSelected,
            onShowInvite = onPlacementSelected,
            onCloseListener = onFriendsClose
        )
    }

    /**
     * The friends sheet starts hidden with a 280 dp peek height; showPeople collapses it to bring
     * it on screen.
     */
    @Suppress("DEPRECATION")
    private fun setupFriendsBottomSheet() {
        friendsBottomSheetBehavior = BottomSheetBehavior.from(binding.friendsSheet.root)
        friendsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        friendsBottomSheetBehavior.peekHeight = dpToPx(280f).toInt()
        friendsBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Collapsing re-applies the 280 dp peek with animation. Any change to hidden calls
            // trackGroupOpened, resets the controller and hides the tutorial view, whichever path
            // hid the sheet.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED ->
                        friendsBottomSheetBehavior.setPeekHeight(dpToPx(280f).toInt(), true)
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        friendsViewModel.trackGroupOpened()
                        friendsRenderer.reset()
                        binding.tutorialView.setShown(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * The history sheet starts hidden with a 300 dp peek. Setting isFitToContents to false enables
     * the half-expanded state, at 0.75 of the parent's height: 1500 px in a 2000 px parent.
     */
    @Suppress("DEPRECATION")
    private fun setupHistoryBottomSheet() {
        historyBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root)
        historyBottomSheetBehavior.peekHeight = dpToPx(300f).toInt()
        historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        historyBottomSheetBehavior.isFitToContents = false
        historyBottomSheetBehavior.halfExpandedRatio = 0.75f
        historyBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Reaction chips show in the collapsed and half-expanded states unless the reward was
            // granted, and are gone when expanded or hidden. Hiding also tears down and resets the
            // history view state.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                fun showButtonIfNeeded() {
                    if (!historyViewModel.isRewardGranted) binding.svReactionsChips.visibility = View.VISIBLE
                }

                when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED,
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        showButtonIfNeeded()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.svReactionsChips.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        historyRenderer.onDestroyView()
                        historyRenderer.resetState()
                        binding.svReactionsChips.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Sets up both bottom sheets and reattaches a restored GPS dialog. It then lets the history
     * controller show an invite dialog coming from a push.
     */
    private fun initViews() {
        binding.btnProfile.setupRoundCornerButton()
        binding.btnPeople.setupRoundCornerIcon()
        binding.lottieReaction.setupRoundCornerIcon()
        setupHistoryBottomSheet()
        setupFriendsBottomSheet()
        restoreGpsDialog()
        historyRenderer.showInviteFriendsDialogFromPush()
    }

    /**
     * Any alpha below 1 counts as hidden, including mid-fade (alpha 0.4 gives true). A gesture
     * during fadeOut therefore fades the button back in.
     */
    private fun isCenterButtonHidden() = binding.btnCenter.alpha < 1f

    /**
     * Both camera helpers use zoom 16; this one animates, while moveCameraTo jumps. Neither does
     * anything before onMapReady.
     */
    private fun animateCameraTo(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    private fun moveCameraTo(latLng: LatLng) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /**
     * Shows the tutorial view and asks the view model for the place dialog of groupId. The
     * callback receives a string resource id and shows it as a long, styled snackbar.
     */
    private fun requestGroupChange(groupId: String) {
        binding.tutorialView.setShown(true)

        viewModel.showPlaceDialog(groupId, childFragmentManager) {
            val snackbar = Snackbar.make(binding.mapContainer, getString(it), Snackbar.LENGTH_LONG)
            snackbar.styleSnackbar(resources, null)
            snackbar.show()
        }
    }

    /**
     * fromPush is passed straight to the launcher; the launcher's callback opens the check-in
     * dialog.
     */
    private fun showPlaces(fromPush: Boolean) {
        placesDialogController.show(childFragmentManager, fromPush) {
            viewModel.showCheckInDialog(childFragmentManager)
        }
    }

    /**
     * Collapsing brings the sheet up at its peek height. setCanInvite takes fromPush before
     * observe is called.
     */
    private fun showPeople(fromPush: Boolean) {
        friendsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.tutorialView.setShown(true)
        friendsRenderer.setCanInvite(fromPush)
        friendsRenderer.observe()
    }

    /**
     * Shown on the parent fragment manager under the tag AllowAccessLocationDialog, deferred
     * through runWhenResumed on the activity's lifecycle.
     */
    @SuppressLint("NewApi")
    private fun showLocationPermissionDialog() {
        requireActivity().lifecycle.runWhenResumed {
            AllowAccessLocationFragment.newInstance()
                .show(parentFragmentManager, "AllowAccessLocationDialog")
        }
    }

    /**
     * Only registers a finish callback: when the tutorial ends, Intro is sent back to the view
     * model.
     */
    private fun startTutorial() {
        tutorialRenderer.onTutorialFinished {
            viewModel.getGroupPremiumSignal().accept(TutorialStep.Intro)
        }
    }

    /**
     * Swaps the close icon for the clear text. The property animator changes nothing and acts as a
     * 5000 ms timer, whose end action hides the text again.
     */
    private fun showClearChipsButton() {
        val binding = binding
        binding.ivCloseChips.isVisible = false
        binding.tvClearChips.isVisible = true
        binding.tvClearChips.animate().setDuration(5000).withEndAction { hideClearChipsAfterDelay() }.start()
    }

    /**
     * Uses bindingOrNull because the end action can fire after the view is destroyed. The close
     * icon comes back only while the chips row is still visible.
     */
    private fun hideClearChipsAfterDelay() {
        bindingOrNull?.run {
            tvClearChips.isVisible = false
            if (svChips.isVisible) ivCloseChips.isVisible = true
        }
    }

    /**
     * Fed by locationEnabledState: true opens the group dialog, false sends false on the premium
     * events.
     */
    private fun applyPremiumState(hasPremium: Boolean) {
        if (hasPremium) {
            viewModel.showGroupDialog(childFragmentManager)
        } else {
            viewModel.getPremiumEvents().accept(false)
        }
    }

    /**
     * Visible when any group has more than one member. Sizes [1, 3] show the button, while [1, 1]
     * or an empty list hide it.
     */
    private fun setSosButtonVisible(isGroupWithSeveralMembers: Boolean) {
        binding.btnSos.isVisible = isGroupWithSeveralMembers
    }

    /**
     * getLocationEventSignal is notified once the markers have been redrawn.
     */
    private fun showMarkers(markerWrappers: List<MarkerEntry>) {
        requireMarkerRenderer().updateMarkers(markerWrappers)
        viewModel.getLocationEventSignal().accept(Unit)
    }

    /**
     * Needs at least one group with isSelectedAsActive and a non-empty previewAvatars list;
     * otherwise the !! or the [0] throws. The active group's first avatar and its name fill the
     * toolbar.
     */
    private fun setGroups(groups: List<GroupListWithSelectItemModel>) {
        this.groups = groups
        groupsPopup.updateGroups(groups)
        val currentGroup = groups.find { it.isSelectedAsActive }!!
        showAvatar(currentGroup.previewAvatars[0])
        setGroupName(currentGroup.groupName)
    }

    /**
     * Map gestures are enabled only in the Intro step and turned off for every other step.
     */
    private fun handleTutorialState(state: TutorialStep) {
        googleMap?.uiSettings?.setAllGesturesEnabled(state == TutorialStep.Intro)
        // Any TutorialStep other than Intro, TutorialHistory or Outro throws IllegalStateException
        // through error().
        when (state) {
            is TutorialStep.Intro -> {
                tutorialRenderer.showTutorial()
                // The showPending callback sends true on getBooleanEvents.
                requireMarkerRenderer().showPending { viewModel.getBooleanEvents().accept(true) }
            }
            is TutorialStep.TutorialHistory -> {
                // When the history step finishes, Intro is sent back and the history sheet opens
                // collapsed for the id "tutorial" with ScreenName.Tutorial.
                tutorialRenderer.renderState(state) {
                    viewModel.getGroupPremiumSignal().accept(TutorialStep.Intro)
                    historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    historyRenderer.subscribe()
                    historyRenderer.setUserPlacement("tutorial", ScreenName.Tutorial)
                }
                requireMarkerRenderer().hide()
                viewModel.getTooltipSignal().accept(Unit)
            }
            is TutorialStep.Outro -> {
                viewModel.getGroupRenameSignal().accept(Unit)
            }
            else -> error("Unknown mapTutorialState: $state")
        }
    }

    /**
     * Stores the type first so the camera listeners can see it. With no map yet, only the stored
     * value changes.
     */
    private fun setMapType(newType: Int) {
        mapType = newType

        googleMap?.apply {
            // Map type 5 switches between hybrid and normal by zoom level
            if (newType == 5) {
                applyMapDetail(this)
            } else {
                setType(newType)
            }
        }
    }

    /**
     * If the view model holds a resolvable location exception, dismissing the dialog starts its
     * resolution. The tag lets restoreGpsDialog find the dialog again after recreation.
     */
    private fun showGpsDialog() {
        val dialog = DismissDialogFragment()
        val exception = viewModel.getLocationException()
        if (exception != null) {
            dialog.setOnDismissCallback { startResolution(exception) }
        }
        dialog.show(parentFragmentManager, "EnableGpsDialog")
    }

    /**
     * Non-empty input hides all five chips, then shows one chip per listed type: [HOME, SCHOOL]
     * leaves only those two, and duplicates just set the same chip again. The close icon appears
     * unless the clear text is showing. Empty input hides the chips row, the clear text and the
     * close icon.
     */
    private fun updatePlaceChips(placesTypes: List<PlaceType>) {
        if (placesTypes.isNotEmpty()) {
            binding.run {
                if (!tvClearChips.isVisible) {
                    ivCloseChips.isVisible = true
                }
                chipAddHome.isVisible = false
                chipAddWork.isVisible = false
                chipAddStore.isVisible = false
                chipAddSchool.isVisible = false
                chipAddOtherPlace.isVisible = false
                svChips.isVisible = true
                // This when covers every PlaceType as an expression, so a new type will not
                // compile until it gets a chip here.
                placesTypes.forEach {
                    when (it) {
                        PlaceType.HOME -> chipAddHome
                        PlaceType.WORK -> chipAddWork
                        PlaceType.SCHOOL -> chipAddSchool
                        PlaceType.STORE -> chipAddStore
                        PlaceType.OTHER -> chipAddOtherPlace
                    }.isVisible = true
                }
            }
        } else {
            binding.svChips.isVisible = false
            binding.tvClearChips.isVisible = false
            binding.ivCloseChips.isVisible = false
        }
    }

    /**
     * Marks the marker as current, then notifies getMapTypeSignal.
     */
    private fun selectMarker(markerWrapper: MarkerEntry) {
        requireMarkerRenderer().updateCurrentMarker(markerWrapper)
        viewModel.getMapTypeSignal().accept(Unit)
    }

    /**
     * The start of each move re-applies the zoom-based map type and may reveal the center button.
     */
    private fun setupMapZoomListener(googleMap: GoogleMap) {
        googleMap.setOnCameraMoveStartedListener { reason ->
            onMapZoomChanged(googleMap, reason)
        }
        // The zoom is read again once the move ends, when it holds the new value.
        googleMap.setOnCameraIdleListener { if (mapType == 5) applyMapDetail(googleMap) }
    }

    /**
     * Styles cancelButton from the canAddHomeState value. True applies the active color, label and
     * background; false applies the inactive color, the idle label and white.
     */
    private fun setSosButtonState(isEnabled: Boolean) {
        binding.cancelButton.apply {
            if (isEnabled) {
                val colorAccent = SosColors.sosActiveColor
                setIconTintResource(colorAccent)
                setTextColor(getColorCompat(colorAccent))
                setText(Strings.sosButtonActive)
                setBackgroundColor(getColorCompat(SosColors.sosActiveBackground))
            } else {
                val colorAccent = SosColors.sosInactiveColor
                setIconTintResource(colorAccent)
                setTextColor(getColorCompat(colorAccent))
                setText(Strings.sosButtonIdle)
                setBackgroundColor(Color.WHITE)
            }
        }
    }

    /**
     * Only user gestures reveal the center button; camera moves started by the app leave it faded.
     * When a move starts, the zoom still holds its old value.
     */
    private fun onMapZoomChanged(googleMap: GoogleMap, reason: Int) {
        if (mapType == 5) applyMapDetail(googleMap)
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && isCenterButtonHidden()) {
            binding.btnCenter.fadeIn()
        }
    }

    private fun moveCameraToLocation(location: ProfileLocation) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location.toLatLng(), 16f))
    }

    private fun setupMapMarkerListener(googleMap: GoogleMap) {
        googleMap.setOnMarkerClickListener {
            onMarkerClick(it)
        }
    }

    /**
     * Returning true consumes every click, so GoogleMap's default centering and info window do not
     * run; the animation here replaces them. Markers with no tag only move the camera.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        animateCameraTo(marker.position)
        when (val tag = marker.tag ?: return true) {
            is MarkerTag.UserTag -> {
                // A member marker closes the friends sheet and opens that user's history,
                // collapsed, just as onGroupSelected does.
                friendsRenderer.onClose()
                historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                historyRenderer.subscribe()
                historyRenderer.setUserPlacement(tag.userId, ScreenName.Map2)
            }
            is MarkerTag.PlaceTag -> marker.showInfoWindow()
        }
        return true
    }

    /**
     * Called only for a restored view. A sheet that came back collapsed starts observing again,
     * and the tutorial view is shown after the next layout pass via post.
     */
    private fun restoreFriendsState() {
        if (friendsBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            friendsRenderer.observe()
            binding.tutorialView.post {
                restartTutorialView()
            }
        }
    }

    private fun restartTutorialView() {
        // Uses bindingOrNull because the posted call may run after the view is gone.
        bindingOrNull?.tutorialView?.setShown(true)
    }

    /**
     * Every subscription is added to disposables, so they all end together in onStop.
     */
    private fun subscribeViewModel() {
        viewModel.placesCacheState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::showMarkers)
            .addTo(disposables)

        // Each group list refreshes the popup and the toolbar and decides whether the SOS button
        // is visible.
        viewModel.groupListState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                setGroups(it)
                setSosButtonVisible(it.any { group -> group.groupSize > 1 })
            })
            .addTo(disposables)

        // Tutorial changes only close the groups popup; searchState does the same further down.
        viewModel.tutorialState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { groupsPopup.dismiss() })
            .addTo(disposables)

        // Streams subscribed without handlers stay active between onStart and onStop, but their
        // values are ignored here.
        viewModel.selectedPlaceSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.locationEnabledState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { applyPremiumState(it) })
            .addTo(disposables)

        // mapTypeState sets the tutorial renderer's premium flag, while friendsCountState further
        // down sets the map type.
        viewModel.mapTypeState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tutorialRenderer.setPremium(it) })
            .addTo(disposables)

        viewModel.premiumState
            .subscribeBy()
            .addTo(disposables)

        // premiumStateSignal drives the tutorial steps through handleTutorialState.
        viewModel.premiumStateSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleTutorialState)
            .addTo(disposables)

        viewModel.driveModeSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showLocationPermissionDialog() })
            .addTo(disposables)

        viewModel.latLngEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::moveCameraTo)
            .addTo(disposables)

        viewModel.placesListState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                requireMarkerRenderer().updatePlaces(it, requireContext())
            })
            .addTo(disposables)

        viewModel.markerState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::selectMarker)
            .addTo(disposables)

        viewModel.memberState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                requireMarkerRenderer().updateCurrentIcon(it)
            })
            .addTo(disposables)

        viewModel.avatarState
            .subscribeBy()
            .addTo(disposables)

        viewModel.markerEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                requireMarkerRenderer().updateMarkerIcon(it)
            })
            .addTo(disposables)

        viewModel.selectedPlaceState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::moveCameraToLocation)
            .addTo(disposables)

        viewModel.friendsCountState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::setMapType)
            .addTo(disposables)

        // Every emission hides the chips: the value is ignored and an empty list is passed
        // instead.
        viewModel.placesChipsShownState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { updatePlaceChips(emptyList()) })
            .addTo(disposables)

        viewModel.locationUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                animateCameraTo(LatLng(it.latitude, it.longitude))
            })
            .addTo(disposables)

        viewModel.placeState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { moveCameraTo(it.marker.position) })
            .addTo(disposables)

        viewModel.canAddHomeState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { setSosButtonState(it) })
            .addTo(disposables)

        viewModel.stateSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.placesState
            .subscribeBy()
            .addTo(disposables)

        viewModel.sosState
            .subscribeBy()
            .addTo(disposables)

        // Each tooltipEvents emission opens the GPS dialog.
        viewModel.tooltipEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    showGpsDialog()
                }
            )
            .addTo(disposables)

        viewModel.inviteSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.mapStateSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.inviteState
            .subscribeBy()
            .addTo(disposables)

        viewModel.sosRequestState
            .subscribeBy()
            .addTo(disposables)

        viewModel.sosSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.placesModelState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { updatePlaceChips(it) })
            .addTo(disposables)

        // Hides the clear text and the chips row but leaves ivCloseChips as it was.
        viewModel.mapStateUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                binding.tvClearChips.isVisible = false
                binding.svChips.isVisible = false
            })
            .addTo(disposables)

        viewModel.closeSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.openSignal
            .subscribeBy(onNext = { showLocalizedSnackbar(binding.mapContainer) })
            .addTo(disposables)

        viewModel.allowLocationSignal
            .subscribeBy()
            .addTo(disposables)

        viewModel.tutorialEvents
            .subscribeBy(onNext = { startTutorial() })
            .addTo(disposables)

        viewModel.tutorialSignal
            .subscribeBy(onNext = { showSosSentLayout() })
            .addTo(disposables)

        viewModel.groupChangeEvents
            .subscribeBy(onNext = { hideSosSentLayout() })
            .addTo(disposables)

        // Each error carries a string resource id, shown as a long, styled snackbar.
        viewModel.errorState
            .subscribeBy(
                onNext = {
                    val snackbar = Snackbar.make(binding.mapContainer, getString(it.messageRes), Snackbar.LENGTH_LONG)
                    snackbar.styleSnackbar(resources, null)
                    snackbar.show()
                }
            )
            .addTo(disposables)

        viewModel.searchState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { groupsPopup.dismiss() })
            .addTo(disposables)
    }

    /**
     * Loads the medium-size avatar model into the toolbar image.
     */
    private fun showAvatar(avatar: Avatar) {
        val avatarModel = avatar.toMediumAvatarModel()
        val ivAvatar = binding.toolbar.ivAvatar
        avatarLoader.display(avatarModel, ivAvatar)
    }

    private fun setGroupName(name: String) {
        binding.toolbar.avatar.text = name
    }

    /**
     * The map turns hybrid only strictly above zoom 17 and stays normal otherwise: 17.0 stays
     * normal, 17.5 turns hybrid.
     */
    private fun applyMapDetail(googleMap: GoogleMap) {
        val newMapType =
            if (googleMap.cameraPosition.zoom > 17f) GoogleMap.MAP_TYPE_HYBRID else GoogleMap.MAP_TYPE_NORMAL
        googleMap.setType(newMapType)
    }

    /**
     * Down raises the button to 40 dp and starts the 3-second countdown. Up cancels it and lowers
     * the button to 20 dp after 250 ms. Other actions change nothing here, and the result is
     * whatever the button's own onTouchEvent returns.
     */
    private fun onSosTouch(view: MapScreenBinding, button: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                view.btnSos.elevation = requireContext().dpToPx(40f)
                startSosCountdown()
            }
            MotionEvent.ACTION_UP -> {
                cancelSosCountdown()
                mainHandler.postDelayed({ view.btnSos.elevation = requireContext().dpToPx(20f) }, 250)
            }
        }
        button.performClick()
        return button.onTouchEvent(event)
    }

    /**
     * Cancels any running timer and animation first, so a repeated press restarts the count from 3
     * s instead of stacking a second countdown.
     */
    private fun startSosCountdown() {
        sosTimer.cancel()
        binding.successAnimation.cancelAnimation()

        sosActive = true
        binding.groupSos.visibility = View.VISIBLE
        binding.successAnimation.playAnimation()
        sosTimer.start()
    }

    /**
     * Shared by release, onStop and onFinish: it stops the timer and hides the countdown group and
     * its animation.
     */
    private fun cancelSosCountdown() {
        sosTimer.cancel()
        binding.groupSos.visibility = View.GONE
        binding.successAnimation.cancelAnimation()
        sosActive = false
    }

    @Suppress("UNUSED_PARAMETER")
    private fun setupClickListeners() {
        // btnProfile calls onMapResume and cancelButton calls onLocationStart, through their
        // handlers.
        binding.run {
            btnProfile.setOnClickListener {
                onRefreshClick(it)
            }
            cancelButton.setOnClickListener {
                onRecenterClick(it)
            }
            toolbar.container.setOnClickListener {
                onGroupsClick(it)
            }
            btnPeople.setOnClickListener {
                onPeopleTabClick(it)
            }
            saveButton.setOnClickListener {
                onPlacesTabClick(it)
            }
            btnCenter.setOnClickListener {
                onCenterClick(binding, it)
            }
            // Uses a touch listener rather than a click listener, because sending the SOS depends
            // on how long the button is held.
            btnSos.setOnTouchListener { view, event ->
                onSosTouch(binding, view, event)
            }
            chipAddHome.setOnClickListener {
                onHomeChipClick(it)
            }
            chipAddWork.setOnClickListener {
                onWorkChipClick(it)
            }
            chipAddStore.setOnClickListener {
                onStoreChipClick(it)
            }
            chipAddSchool.setOnClickListener {
                onSchoolChipClick(it)
            }
            chipAddOtherPlace.setOnClickListener {
                onOtherPlaceClick(it)
            }
            ivCloseChips.setOnClickListener {
                onCloseChipsClick(it)
            }
            tvClearChips.setOnClickListener {
                onSearchClick(it)
            }
            // Quick reactions: chipD sends LOVE_U, chipB CALL_ME, chipA BE_SAFE and chipC ETA.
            chipD.setOnClickListener {
                onLoveClick(it)
            }
            chipB.setOnClickListener {
                onCallMeClick(it)
            }
            chipA.setOnClickListener {
                onBeSafeClick(it)
            }
            chipC.setOnClickListener {
                onEtaClick(it)
            }
        }
    }

    private fun onRefreshClick(view: View): Unit = viewModel.onMapResume()

    private fun onRecenterClick(view: View): Unit = viewModel.onLocationStart()

    /**
     * Opens the popup with the last stored groups and shows the overlay, which the popup's
     * onDismiss hides again.
     */
    private fun onGroupsClick(view: View) {
        groupsPopup.showGroups(groups)
        viewModel.onLocationStop()
        binding.vActiveGroupOverlay.isVisible = true
    }

    private fun onPeopleTabClick(view: View): Unit = showPeople(false)

    private fun onPlacesTabClick(view: View): Unit = showPlaces(false)

    /**
     * Emits a center request and fades the button out; a later user gesture on the map fades it
     * back in.
     */
    private fun onCenterClick(view: MapScreenBinding, currentButton: View) {
        viewModel.getCenterEvents().accept(Unit)
        view.btnCenter.fadeOut()
    }

    private fun onHomeChipClick(view: View): Unit = viewModel.getPlaceTypeSignal().accept(PlaceType.HOME)

    private fun onWorkChipClick(view: View): Unit = viewModel.getPlaceTypeSignal().accept(PlaceType.WORK)

    private fun onStoreChipClick(view: View): Unit = viewModel.getPlaceTypeSignal().accept(PlaceType.STORE)

    private fun onSchoolChipClick(view: View): Unit = viewModel.getPlaceTypeSignal().accept(PlaceType.SCHOOL)

    private fun onOtherPlaceClick(view: View): Unit = viewModel.getPlaceTypeSignal().accept(PlaceType.OTHER)

    private fun onCloseChipsClick(view: View) = showClearChipsButton()

    /**
     * Clicks on tvClearChips notify getSelectedPlaceEvents.
     */
    private fun onSearchClick(view: View): Unit = viewModel.getSelectedPlaceEvents().accept(Unit)

    private fun onLoveClick(view: View): Unit = sendReaction(QuickMessage.LOVE_U)

    private fun onCallMeClick(view: View): Unit = sendReaction(QuickMessage.CALL_ME)

    private fun onBeSafeClick(view: View): Unit = sendReaction(QuickMessage.BE_SAFE)

    private fun onEtaClick(view: View): Unit = sendReaction(QuickMessage.ETA)

    /**
     * A history sheet restored as collapsed is subscribed again. If historyRenderer.onBackPressed
     * returns false, the sheet is hidden.
     */
    private fun restoreHistoryState() {
        if (historyBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            historyRenderer.subscribe()
            if (!historyRenderer.onBackPressed()) {
                historyBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Builds the reaction text with a new ReactionTextMapper and sends the text and the reaction
     * as a pair to the history view model.
     */
    private fun sendReaction(reaction: QuickMessage) {
        val tooltip = createTooltipHelper().invoke(reaction)
        historyViewModel.reactionObserver.accept(tooltip to reaction)
    }

    private fun showSosSentLayout() {
        binding.flSosSentLayout.isVisible = true
    }

    /**
     * A GPS dialog restored by the fragment manager comes back without its dismiss callback. The
     * callback is attached again only when both the dialog and a location exception exist.
     */
    private fun restoreGpsDialog() {
        val dialog = parentFragmentManager.findFragmentByTag("EnableGpsDialog") as DismissDialogFragment?
        val exception = viewModel.getLocationException()
        if (exception != null && dialog != null) {
            dialog.setOnDismissCallback { startResolution(exception) }
        }
    }

    /**
     * This when covers every QuickMessage as an expression, so a new reaction needs an animation
     * here. The history controller's onReactionSent callback calls this method.
     */
    private fun playReactionAnimation(reaction: QuickMessage) {
        val animationRes = when (reaction) {
            QuickMessage.LOVE_U -> ReactionAnimations.loveYou
            QuickMessage.CALL_ME -> ReactionAnimations.callMe
            QuickMessage.BE_SAFE -> ReactionAnimations.beSafe
            QuickMessage.ETA -> ReactionAnimations.eta
        }
        binding.lottieReaction.setAnimation(animationRes)
        binding.lottieReaction.playAnimation()
    }

    companion object {

        /**
         * Stores the argument under the key that readNavigationArgument reads; it is applied once
         * and then cleared from the bundle.
         */
        fun newInstance(navigationArgument: MapOpenNavigationArgument): Fragment {
            return MapFragment().apply {
                arguments = bundleOf(
                    "extra_map_navigation_argument" to navigationArgument
                )
            }
        }
    }
}
