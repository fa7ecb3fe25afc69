/*
 * Shows a full-height bottom sheet that lists places to check in at. It serves both as the view
 * and as the event source for a check-in screen. Every user action (tapping a place, the icon, a
 * snackbar retry, or dismissing) goes into one PublishRelay, which observers reach through
 * subscribe. UI models come back through accept, and one-off effects come through stateConsumer
 * into render. onViewCreated attaches the adapter before binding, so models that arrive during
 * binding find the list ready.
 */
package app.places.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.DelegatingDiffAdapter
import app.checkin.CheckInUiModel
import app.checkin.di.CheckInDependencies
import app.checkin3.CheckInContentAdapterDelegate
import app.checkin3.CheckInDiffCallback
import app.checkin3.CheckInPlaceholderAdapterDelegate
import app.res.R
import app.res.ids3.StringIds
import app.res.ids3.StyleIds
import app.ui.dialogs.AnimatedTitleDialog
import app.ui.dialogs.BindingBottomSheetDialog
import checkin.CheckInViewBinder
import checkin.state.CheckInWish
import checkin.state.PlacesEffect
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import res.SnackbarActionText
import app.checkin7.ListScreenBinding
import di.lifecycle.Injector
import functions.TriFunction
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import transitions.LayoutTransitions
import view.applyTitleStyle
import view.dpToPx
import view.setupList
import view.styleSnackbar

class PlacesBottomSheet :
    BindingBottomSheetDialog<ListScreenBinding>(),
    Consumer<CheckInUiModel>,
    ObservableSource<CheckInWish> {

    /**
     * Holder of the place tapped most recently, kept so render can update that row. Only the
     * latest tap is remembered, and the reference is cleared in onDestroyView.
     */
    private var selectedHolder: CheckInContentAdapterDelegate.CheckInContentViewHolder? = null

    /**
     * Each effect accepted here is passed straight to render on the caller's thread.
     */
    val stateConsumer: Consumer<PlacesEffect> = Consumer(::render)
    /**
     * A PublishRelay keeps no values, so a wish accepted before anyone subscribes is lost. A relay
     * never sends complete or error.
     */
    private val eventSubject: Relay<CheckInWish> = PublishRelay.create()

    private val adapter = DelegatingDiffAdapter(
        CheckInDiffCallback(),
        CheckInPlaceholderAdapterDelegate(),
        CheckInContentAdapterDelegate({ place, viewHolder ->
            eventSubject.accept(CheckInWish.CheckIn(place))
            // Recorded together with the CheckIn wish so that a later ShowSuccess can mark this
            // row and re-enable its button.
            this.selectedHolder = viewHolder
        }) { eventSubject.accept(CheckInWish.Load) }
    )

    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, ListScreenBinding> =
        BindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set up recycler view
        setupRecyclerView()
        // bind observables
        bindObservers()
        // bind clicks
        bindClickListeners()
    }

    /**
     * Observables binding
     */
    private fun bindObservers() {
        val biker = Injector.getFragmentComponent(this, CheckInDependencies::class.java)
        val presenter = biker.checkInViewModel
        val newsRelay = biker.flowRouter
        val analytics = biker.analyticsTracker
        // Passes this sheet, which is a Consumer of CheckInUiModel and a source of CheckInWish, to
        // CheckInViewBinder. The injected view model, router and tracker go with it, scoped to the
        // view lifecycle.
        CheckInViewBinder(viewLifecycleOwner, presenter, newsRelay, analytics).bind(this)
    }

    private fun bindClickListeners() {
        binding.icon.setOnClickListener(::onSubmitClicked)
    }

    private fun onSubmitClicked(view: View) {
        // Starts the layout transition on contentLayout before the Tutorial wish is sent.
        LayoutTransitions.animate(binding.contentLayout)
        eventSubject.accept(CheckInWish.Tutorial)
    }

    private fun render(effect: PlacesEffect) {
        when (effect) {
            is PlacesEffect.Idle -> dismiss()

            is PlacesEffect.ShowSuccess -> {
                val placeId = effect.placeId
                // Both holder calls do nothing when no place has been tapped or the view has been
                // destroyed.
                selectedHolder?.onPlaceCheckedIn(placeId)
                val title = StringIds.CHECK_IN_SUCCESS_TITLE
                // Shown on the activity's fragment manager under the tag ActionSuccessDialog, not
                // on this sheet's manager.
                AnimatedTitleDialog
                    .newInstance(title)
                    .show(requireActivity().supportFragmentManager, "ActionSuccessDialog")
                selectedHolder?.enableCheckInButton()
            }

            is PlacesEffect.ShowErrorWithRetry -> {
                // The snackbar is anchored to the dialog window's decor view so it appears over
                // the sheet. If the dialog or its window is null, nothing is shown.
                dialog
                    ?.window
                    ?.decorView
                    ?.let { view ->
                        val message = getString(effect.error.messageRes)
                        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                        snackbar.styleSnackbar(resources, null)
                        snackbar.setAction(SnackbarActionText.retry) {
                            // Retry re-sends the wish carried by the effect, so the effect decides
                            // which action is repeated.
                            this@PlacesBottomSheet.eventSubject.accept(effect.retryWish)
                        }
                        snackbar.show()
                    }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setupList()
        binding.titleText.applyTitleStyle()
        binding.recyclerView.adapter = adapter
    }

    /**
     * The progress bar shows only while loading, the list is replaced with the model's items, and
     * the tutorial container hides once it has been passed.
     */
    override fun accept(model: CheckInUiModel) = with(binding) {
        // enable progressbar
        progressBar.visibility = if (model.isLoading) View.VISIBLE else View.GONE
        // set list items
        adapter.setItems(model.listItems)
        // enable tutorial
        container.visibility = if (model.isTutorialPassed) View.GONE else View.VISIBLE
    }

    override fun subscribe(observer: Observer<in CheckInWish>) {
        eventSubject.subscribe(observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the bottom sheet theme to take
        // effect.
        setStyle(STYLE_NORMAL, StyleIds.BOTTOM_SHEET_THEME)
    }

    override fun onDestroyView() {
        // Cleared before super so that no view holder outlives the destroyed view.
        this.selectedHolder = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Maximize bottom sheet dialog
        dialog?.let {
            // The dialog and its design_bottom_sheet container exist by onStart. If the container
            // is not found, the sheet keeps its default size.
            val id = R.id.design_bottom_sheet
            val bottomSheet = it.findViewById<View>(id)
            if (bottomSheet != null) {
                // -1 is MATCH_PARENT, so the sheet fills the window in both directions.
                bottomSheet.layoutParams.height = -1
                bottomSheet.layoutParams.width = -1

                val behavior = BottomSheetBehavior.from(bottomSheet)
                // When the sheet is dragged down, it hides directly instead of stopping at a
                // collapsed state.
                behavior.setSkipCollapsed(true)
                // The peek height is the screen height minus the 45dp top margin. For example, an
                // 800dp screen gives a 755dp peek before conversion to pixels.
                behavior.setPeekHeight(bottomSheet.context.dpToPx(bottomSheet.context.resources.configuration.screenHeightDp - 45f).toInt())

                val params = bottomSheet.layoutParams as ViewGroup.MarginLayoutParams
                // setMargins takes pixels, so 45dp is converted to pixels first.
                params.setMargins(0, bottomSheet.context.dpToPx(45f).toInt(), 0, 0)
                // Assigned back so the view takes the new margins.
                bottomSheet.layoutParams = params
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // After dismissal, a Load wish is sent through the relay.
        super.onDismiss(dialog)
        // execute loading
        eventSubject.accept(CheckInWish.Load)
        Injector.inject(Injector.getFragmentComponent(this, CheckInDependencies::class.java).javaClass)
    }

    companion object {
        /**
         * Returned as the base dialog fragment type.
         */
        fun newInstance(): BottomSheetDialogFragment = PlacesBottomSheet()
    }

    // view binding wrapper
    private object BindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, ListScreenBinding> {
        /**
         * A singleton inflater that forwards the parent and attach flag unchanged to
         * ListScreenBinding.inflate.
         */
        override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attach: Boolean): ListScreenBinding =
            ListScreenBinding.inflate(inflater, root, attach)
    }
}
