/*
 * Renders an offer screen with prices, a countdown timer and claim and continue buttons, and turns
 * user taps into Wish values. Offer texts and prices arrive through accept(LtoState), while timer,
 * connection-error and idle events arrive through stateConsumer. Every outgoing Wish, from a
 * button click, the snackbar retry action or an Idle state, goes into one relay that subscribe
 * exposes. onViewCreated prepares the views, hands the fragment to PurchaseViewBinder and only
 * then attaches click listeners. The click handlers clear firstLoad, and the claim button's pulse
 * lambda reads it.
 */
package app.offer2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.purchase5.PurchaseViewBinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import alvano.LtoState
import alvano.State
import alvano.Wish
import offer.R
import offer.databinding.FragmentOfferBinding
import purchase.di.PurchaseDependencies
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import res.SnackbarActionText
import functions.TriFunction
import view.enlargeTextTouchArea
import view.enlargeTouchArea
import view.pulse
import com.dradario.familytracker.common.ui.ext.setLinkedText as setLinkText
import view.styleSnackbar

class OfferFragment : BaseBindingFragment<FragmentOfferBinding>(), ObservableSource<Wish>, Consumer<LtoState> {

    /**
     * Starts true and is set false by any of the three button clicks. The pulse lambda reads it
     * each time it runs, so it sees the current value.
     */
    private var firstLoad = true

    /**
     * A PublishRelay delivers a wish only to observers subscribed at that moment, so wishes sent
     * before subscribe are lost.
     */
    private val actionSubject: Relay<Wish> = PublishRelay.create()

    /**
     * Returns a new lambda on each read, and that lambda inflates the view binding.
     */
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentOfferBinding>
        get() = { inflater, group, attachToParent -> FragmentOfferBinding.inflate(inflater, group, attachToParent) }

    /**
     * Receives State events, which are separate from the LtoState offer data handled by accept,
     * and passes them to renderEvent.
     */
    val stateConsumer: Consumer<State> = Consumer { state ->
        renderEvent(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindViewModel()
        setListeners()
    }

    /**
     * bindState runs on every update. The prices, and the hiding of their shimmers, wait until
     * both prices are non-empty, so neither placeholder disappears before the other.
     */
    override fun accept(state: LtoState) {
        // Main fields
        bindState(state)

        // Discounted and full prices binding (with shimmer hide) once both prices are loaded
        if (state.discountPrice.isNotEmpty() && state.fullPrice.isNotEmpty()) {
            bindPrices(state)
        }
    }

    private fun bindState(state: LtoState) {
        // Save percentage with divider (can be single text when divider not found)
        val splitStringResource = state.savePercent.split("%", ignoreCase = false, limit = 2)
        when (splitStringResource.size) {
            1 -> binding.tvSavePercent.text = state.savePercent
            2 -> with(binding) {
                tvSavePercent.text = getString(R.string.save_percent, splitStringResource.first())
                tvSavePercentSuffix.text = splitStringResource.last().trim()
            }
        }

        // Claim button text
        binding.btnClaimOffer.text = state.claimButtonText

        // Continue button text
        binding.btnContinue.text = state.continueButtonText
    }

    /**
     * Each template is a format pattern that takes the price string as its argument. For example,
     * the template "%s / year" with price "9.99" gives "9.99 / year".
     */
    private fun bindPrices(state: LtoState) {
        // Discounted price text and hide shimmer
        with(binding) {
            hideShimmer(binding.shimmerDiscountPrice)
            binding.tvDiscountPrice.text = String.format(state.discountPriceDetails.template, state.discountPrice)
        }

        // Full price text and hide shimmer
        with(binding) {
            hideShimmer(binding.shimmerFullPrice)
            binding.tvFullPrice.text = String.format(state.fullPriceDetails.template, state.fullPrice)
        }
    }

    /**
     * Stops the shimmer animation and sets the layout to GONE, so it takes up no space.
     */
    private fun hideShimmer(shimmerLayout: ShimmerFrameLayout) {
        with(shimmerLayout) {
            stopShimmer()
            visibility = View.GONE
        }
    }

    /**
     * Gets PurchaseDependencies for this fragment and builds the binder with the view's lifecycle
     * owner, the presenter, the analytics and the router.
     */
    private fun bindViewModel() {
        val dependencies = Injector.getFragmentComponent(this, PurchaseDependencies::class.java)
        val viewBinder =
            PurchaseViewBinder(
                viewLifecycleOwner,
                dependencies.presenter,
                dependencies.purchaseAnalytics,
                dependencies.router
            )

        viewBinder.bind(this)
    }

    /**
     * Exit sends Cancel, claim sends Load and continue sends Confirm; each handler clears
     * firstLoad first.
     */
    private fun setListeners() {
        binding.let {
            it.ivExit.setOnClickListener(::onExitClick)
            it.btnClaimOffer.setOnClickListener(::onClaimClick)
            it.btnContinue.setOnClickListener(::onSecondaryClick)
        }
    }

    private fun onExitClick(view: View) {
        firstLoad = false
        actionSubject.accept(Wish.Cancel)
    }

    private fun onClaimClick(view: View) {
        firstLoad = false
        actionSubject.accept(Wish.Load)
    }

    private fun onSecondaryClick(view: View) {
        firstLoad = false
        actionSubject.accept(Wish.Confirm)
    }

    /**
     * On a timer update the timer is shown and its text replaced. A connection error opens a long
     * snackbar whose retry action sends the error's own retryWish. Idle sends Cancel, and any
     * other state is ignored.
     */
    private fun renderEvent(state: State) {
        when (state) {
            is State.TimerUpdate -> {
                // The container is made visible only on the first update; later ticks only change
                // the text.
                if (binding.llTimerContainer.visibility != View.VISIBLE) {
                    binding.llTimerContainer.visibility = View.VISIBLE
                }
                binding.tvTimer.text = state.timerText
            }
            is State.ShowNoConnectionError -> {
                Snackbar
                    .make(binding.clLimitedTimeOfferContainer, getString(state.error.messageRes), Snackbar.LENGTH_LONG)
                    .apply {
                        styleSnackbar(resources, null)
                        setAction(SnackbarActionText.retry) { actionSubject.accept(state.retryWish) }
                    }.show()
            }
            is State.Idle -> actionSubject.accept(Wish.Cancel)
            else -> Unit
        }
    }

    private fun setupViews() {
        // Enlarges the touch areas of the exit icon and the terms link, sets the two link texts
        // and starts the claim button pulse, which reads firstLoad.
        with(binding) {
            ivExit.enlargeTouchArea()
            tvTermsOfUse.enlargeTextTouchArea()
            // Terms of use and privacy policy link texts
            tvTermsOfUse.setLinkText(R.string.terms_of_use)
            tvPrivacyPolicy.setLinkText(R.string.privacy_policy)
            // Pulsing claim button
            btnClaimOffer.pulse { firstLoad }
        }
    }

    // region Relay of actions
    override fun subscribe(observer: Observer<in Wish>) = actionSubject.subscribe(observer)
    // endregion

    companion object {
        // Creates the fragment with no arguments.
        fun newInstance(): Fragment = OfferFragment()
    }
}
