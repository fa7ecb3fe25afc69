/*
 * Shows a bottom sheet that lists places and lets the user add one from a template, open one, or
 * swipe one away to delete it after confirming. Dependencies come from a fragment component in
 * onAttach, the view is inflated in onCreateView and wired in onViewCreated, and presenter streams
 * are subscribed in onStart and cleared in onStop, so anything a stream emits while the sheet is
 * stopped is not handled here. User actions go into presenter consumers, and results come back
 * through streams that update the adapter, dismiss the sheet or show snackbars and dialogs. A
 * nested dialog subclass draws edge-to-edge and pushes the sheet container below the status bar.
 */
package places.ui

import adapters.DelegatingDiffAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.analytics4.PlaceScreen
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import commonres.R as CommonR
import viewbinding.ScreenBinding
import app.places3.PlaceDiffCallback
import app.places3.PlaceListAdapter
import app.places3.PlaceTemplateDelegate
import app.places3.TutorialDelegate
import app.di.PlacesEntryPoint
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.groups.model.PlaceType
import app.error2.MappedError as TrackerError
import di.lifecycle.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import places.PlaceListItem
import app.error.mapping.PositionedException
import places.R
import app.places.map.toLabelRes as toIconRes
import app.rx.PlacesPresenter
import app.util.addTo
import app.place2.PlaceScreenKey
import sheetres.R as SheetR
import app.ui.swipe.SwipeActionCallback
import view.setupInsetsListener
import view.dpToPx
import view.styleRecyclerView as setupListStyle
import view.styleSnackbar

class PlacesFragment : BottomSheetDialogFragment() {

    private lateinit var viewModel: PlacesPresenter
    private lateinit var rewardedDialogController: RewardDialogLauncher
    private lateinit var needToInviteFriendsDialogController: InviteDialogLauncher

    private lateinit var binding: ScreenBinding

    /**
     * One diff callback plus three delegates; each delegate gets method references, so template
     * taps, edit taps, swipes and tutorial closing all call back into this fragment.
     */
    private val adapter: DelegatingDiffAdapter = DelegatingDiffAdapter(
        PlaceDiffCallback(),
        PlaceTemplateDelegate(::onAddPlaceClicked),
        PlaceListAdapter(::onEditPlaceClicked, ::onPlaceSwiped),
        TutorialDelegate(::onTutorialClosed)
    )

    private val disposables = CompositeDisposable()
    /**
     * Defaults to a no-op so the close button works even when setRetryAction was never called.
     */
    private var retryAction: () -> Unit = {}

    companion object {
        private const val OPENED_FROM_PUSH = "opened_from_push"
        /**
         * The flag lives in arguments because onViewCreated reads it with requireArguments, which
         * throws if the fragment was created without arguments.
         */
        fun newInstance(openedFromPush: Boolean) =
            PlacesFragment().apply {
                arguments = bundleOf(OPENED_FROM_PUSH to openedFromPush)
            }
    }

    /**
     * Streams with an empty subscribeBy are subscribed only so their upstream work runs while the
     * sheet is started; every subscription is added to disposables, which onStop clears.
     */
    private fun bindViewModel() {
        viewModel.getPlacesStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                adapter.setItems(it)
            })
            .addTo(disposables)

        viewModel.getCreatePlaceStream()
            .subscribeBy()
            .addTo(disposables)

        viewModel.getDeletePlaceStream()
            .subscribeBy()
            .addTo(disposables)

        // Opening a place ends this screen by dismissing the sheet.
        viewModel.getOpenPlaceStream()
            .subscribeBy(onNext = { dismiss() })
            .addTo(disposables)

        viewModel.getErrorStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

        viewModel.getTutorialPassedStream()
            .subscribeBy()
            .addTo(disposables)

        viewModel.getNotEnoughFriendsStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showInviteFriendsDialog() })
            .addTo(disposables)

        viewModel.getOpenScreenStream()
            .subscribeBy()
            .addTo(disposables)

        viewModel.getRewardedPlaceStream()
            .subscribeBy(onNext = ::showRewardedDialog)
            .addTo(disposables)
    }

    /**
     * Dismisses first, then runs whatever callback was set through setRetryAction.
     */
    private fun bindCloseButton() {
        binding.actionButton.setOnClickListener {
            dismiss()
            retryAction()
        }
    }

    /**
     * A PositionedException carries an adapter position, so that row is rebound before the
     * snackbar, for example to undo the offset left by a swipe.
     */
    private fun handleError(error: TrackerError) {
        when (val exception = error.throwable) {
            is PositionedException -> {
                refreshItem(exception.itemPosition)
                showError(error)
            }
            else -> showError(error)
        }
    }

    /**
     * On API 30 and newer the activity window draws behind the system bars; older versions fall
     * back to adjust-resize so the keyboard shrinks the window instead.
     */
    private fun setupViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.setDecorFitsSystemWindows(false)
        } else {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.rvPlaces.setupListStyle()
        binding.rvPlaces.isNestedScrollingEnabled = true
        ItemTouchHelper(SwipeActionCallback()).attachToRecyclerView(binding.rvPlaces)
        binding.rvPlaces.adapter = adapter
        // Called on every view creation; whether anything is shown is decided by the launcher, and
        // its callback reports the screen as opened.
        needToInviteFriendsDialogController
            .showFromPush(childFragmentManager) {
                viewModel.getOpenScreenConsumer().accept(Unit)
            }
    }

    /**
     * The template's place type maps to a string resource, and its resolved text is sent with the
     * type as a pair to the create consumer.
     */
    private fun onAddPlaceClicked(template: PlaceListItem.Template) {
        val string = getString(template.placeType.toIconRes())
        viewModel.getCreatePlaceConsumer().accept(string to template.placeType)
    }

    private fun onEditPlaceClicked(placeId: String) {
        viewModel.getOpenPlaceConsumer().accept(placeId)
        dismiss()
    }

    /**
     * Logs through the presenter and then asks for confirmation, leaving the swiped row displaced
     * until the dialog resolves.
     */
    private fun onPlaceSwiped(placeId: String, swipedItemPosition: Int) {
        viewModel.logScreenShown()
        showDeleteConfirmation(placeId, swipedItemPosition)
    }

    /**
     * Only the positive button deletes, sending the id and position as a pair; the negative button
     * and cancelling by back or outside tap both rebind the row so it slides back into place.
     */
    private fun showDeleteConfirmation(placeId: String, swipedItemPosition: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.place_dialog_title))
            .setPositiveButton(R.string.place_dialog_confirmation) { _, _ ->
                viewModel.getDeletePlaceConsumer().accept(placeId to swipedItemPosition)
            }
            .setNegativeButton(R.string.place_dialog_cancellation) { _, _ ->
                refreshItem(swipedItemPosition)
            }
            .setOnCancelListener { refreshItem(swipedItemPosition) }
            .create()
            .show()
    }

    private fun onTutorialClosed() {
        viewModel.getTutorialPassedConsumer().accept(Unit)
    }

    /**
     * Snackbar retry sends Unit to the presenter's retry consumer, not to the retryAction field
     * used by the close button.
     */
    private fun showError(error: TrackerError) {
        viewModel.logError(error.throwable)
        val container = binding.clContainer
        val message = getString(error.messageRes)
        val res = resources
        val snackbar = Snackbar.make(container, message, Snackbar.LENGTH_LONG)
        snackbar.styleSnackbar(res, null)
        snackbar.setAction(CommonR.string.tutorial_try_again) {
            viewModel.getRetryConsumer().accept(Unit)
        }
        snackbar.show()
    }

    private fun showInviteFriendsDialog() {
        needToInviteFriendsDialogController
            .show(childFragmentManager) {
                viewModel.getOpenScreenConsumer().accept(Unit)
            }
    }

    /**
     * The pair holds the place name and type; once the reward dialog's callback fires they are
     * passed on to openCreatePlace.
     */
    private fun showRewardedDialog(placePair: Pair<String, PlaceType>) {
        rewardedDialogController
            .show(
                childFragmentManager,
                PlaceScreenKey(),
                requireContext().getString(R.string.add_place_rewarded_title),
                PlaceScreen.AddPlace
            ) {
                viewModel.openCreatePlace(placePair.first, placePair.second)
            }
    }

    /**
     * notifyItemChanged rebinds just that position, which resets a row that was swiped but not
     * deleted.
     */
    private fun refreshItem(swipedItemPosition: Int) {
        adapter.notifyItemChanged(swipedItemPosition)
    }

    fun setRetryAction(callback: () -> Unit) {
        retryAction = callback
    }

    /**
     * Returned by onCreateDialog so every instance of this sheet gets the edge-to-edge window
     * handling below.
     */
    class PlacesBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

            // The container's top margin becomes its initial top margin plus the status-bar inset,
            // e.g. 0 plus a 24px bar gives 24px; the insets are returned unchanged so later
            // listeners still receive them.
            findViewById<View>(SheetR.id.container)?.apply {
                fitsSystemWindows = false
                // Keep the sheet container below the status bar
                setupInsetsListener { insetView, windowInsets, _, initialMargins ->
                    insetView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        val top = initialMargins.top +
                            windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                        setMargins(leftMargin, top, rightMargin, bottomMargin)
                    }
                    windowInsets
                }
            }
            findViewById<View>(SheetR.id.coordinator)?.apply {
                fitsSystemWindows = false
            }
        }
    }

    /**
     * The presenter comes from a ViewModelProvider scoped to this fragment, so it outlives
     * configuration changes while the launchers are fetched again on each attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val placesEntryPoint = Injector.getFragmentComponent(this, PlacesEntryPoint::class.java)
        viewModel = ViewModelProvider(this, placesEntryPoint.placesViewModel())[PlacesPresenter::class.java]
        needToInviteFriendsDialogController = placesEntryPoint.router()
        rewardedDialogController = placesEntryPoint.routerHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which passes the resulting theme to the dialog subclass.
        setStyle(STYLE_NORMAL, R.style.PlacesSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The sheet is stretched to full size, starts collapsed at a 450dp peek converted to
        // pixels, and gets a top margin from a dimension resource; if the dialog or the sheet view
        // is missing, this layout step is skipped but streams are still bound.
        val d = dialog
        if (d != null) {
            val view = d.findViewById<View>(SheetR.id.design_bottom_sheet)
            if (view != null) {
                view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(view).apply {
                    state = BottomSheetBehavior.STATE_COLLAPSED
                    peekHeight = view.dpToPx(450f).toInt()
                }
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, view.resources.getDimensionPixelSize(R.dimen.places_sheet_top_margin), 0, 0)
                }
            }
        }
        bindViewModel()
    }

    /**
     * clear rather than dispose, so the same CompositeDisposable accepts fresh subscriptions on
     * the next onStart.
     */
    override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subscriptions from bindViewModel are made in onStart and cleared in onStop.
        setupViews()
        bindCloseButton()
        // savedInstanceState is null only on first creation, so the opening is logged once and not
        // again after recreation.
        if (savedInstanceState == null) {
            viewModel.logPlaceOpened(requireArguments().getBoolean(OPENED_FROM_PUSH))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return PlacesBottomSheetDialog(requireContext(), theme)
    }
}
