/*
 * Screen that shows weekly and yearly offers under a one-minute countdown and talks to
 * UnsubscribeOfferViewModel through Rx streams and accept calls. onAttach gets the view model from
 * the injected factory before any view exists. onViewCreated styles the links, subscribes to the
 * streams, and only then requests prices and binds clicks. onStart and onStop drive the purchase
 * start and the countdown. Prices replace the shimmer placeholders once a non-empty map arrives,
 * and errors show as a snackbar whose action retries. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package paywall.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentUnsubscribeOfferBinding
import di.lifecycle.Injector
import app.error2.MappedError as TrackerError
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.profile.di.UnsubscribeOfferViewModelProvider
import app.util.addTo
import res.SnackbarActionText
import app.unsubscribe.UnsubscribePeriod
import unsubscribeoffer.R
import view.setClickableIcon
import view.setClickableText
import view.styleLink
import view.styleSnackbar
import rxadapter.UnsubscribeOfferViewModel

class PaywallFragment : BaseBindingFragment<FragmentUnsubscribeOfferBinding>() {

    companion object {

        fun newInstance(): Fragment {
            return PaywallFragment()
        }
    }

    /**
     * Built during construction. Its update listener touches binding only while the animation
     * runs, which starts in onStart, after the view exists.
     */
    private val timerAnimator: ValueAnimator = createTimerAnimator()

    private lateinit var viewModel: UnsubscribeOfferViewModel
    private val disposables = CompositeDisposable()

    private fun createTimerAnimator(): ValueAnimator =
            ValueAnimator.ofInt(60, 0).apply {
                duration = 60000
                interpolator = LinearInterpolator()
                addUpdateListener { updateTimerText(it) }
            }

    private fun updateTimerText(updatedAnimation: ValueAnimator) {
        // The value is split into minutes, tens and units: 45 gives 0, 4, 5 and 60 gives 1, 0, 0.
        val seconds = updatedAnimation.animatedValue as Int
        // minutes, tens of seconds, seconds
        binding.tvTimer.text = requireContext().getString(
                R.string.timer_format,
                seconds / 60,
                seconds % 60 / 10,
                seconds % 60 % 10
        )
    }

    private fun hideShimmer(shimmer: ShimmerFrameLayout) {
        // Stopping the animation and removing the placeholder from layout lets the real price text
        // take its place.
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }

    private fun showPrices(priceTexts: Map<String, String>) {
        hideShimmer(binding.sflYearlyPrice)
        hideShimmer(binding.sflWeeklyPrice)

        binding.tvWeeklyPrice.visibility = View.VISIBLE
        binding.tvYearlyPrice.visibility = View.VISIBLE

        // A missing key yields null, which leaves that TextView empty.
        binding.tvWeeklyPrice.text = priceTexts["KEY_REMOTE_WEEKLY_PRICE_TEXT"]
        binding.tvYearlyPrice.text = priceTexts["KEY_REMOTE_YEARLY_PRICE_TEXT"]
    }

    private fun observeViewModel() {
        // Subscribed with no callbacks; the subscription lasts until onDestroyView clears
        // disposables.
        viewModel.purchaseResults
                .subscribeBy()
                .addTo(disposables)

        viewModel.priceTexts
                .subscribeBy {
                    // An empty map leaves the shimmers running and the prices hidden.
                    if (it.isNotEmpty()) {
                        showPrices(it)
                    }
                }
                .addTo(disposables)

        viewModel.weeklyButtonText
                .subscribeBy { binding.btnWeekly.text = it }
                .addTo(disposables)

        viewModel.purchaseOutcome
                .subscribeBy()
                .addTo(disposables)

        // This stream is the only one moved to the main thread here before it touches views.
        viewModel.featureStates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { handleError(it) }
                .addTo(disposables)
    }

    private fun bindClicks() {
        // Sent after observeViewModel has subscribed, so price results already have a subscriber
        // when they arrive.
        viewModel.priceRequests.accept(Unit)

        binding.imgClose.setOnClickListener { onCloseClick(it) }
        binding.btnYearly.setOnClickListener { onYearlyClick(it) }
        binding.btnWeekly.setOnClickListener { onWeeklyClick(it) }
    }

    private fun onCloseClick(view: View) {
        viewModel.closeEvents.accept(Unit)
    }

    private fun onYearlyClick(view: View) {
        viewModel.purchaseTypeEvents.accept(UnsubscribePeriod.YEARLY)
    }

    private fun onWeeklyClick(view: View) {
        viewModel.purchaseTypeEvents.accept(UnsubscribePeriod.WEEKLY)
    }

    /**
     * Shows the mapped error's message resource for a long duration, anchored to the root
     * container.
     */
    private fun handleError(error: TrackerError) {
        val bar = Snackbar
            .make(
                binding.clUnsubscribeOfferContainer,
                getString(error.messageRes),
                Snackbar.LENGTH_LONG
            )

        bar.styleSnackbar(resources, null)

        // Retry pushes a generic purchase click, not a weekly or yearly choice.
        bar.setAction(SnackbarActionText.retry) {
            viewModel.purchaseClicks.accept(Unit)
        }

        bar.show()
    }

    private fun setupLinks() {
        binding.imgClose.setClickableIcon()
        binding.tvTerms.setClickableText()
        binding.tvPrivacy.setClickableText()

        binding.tvTerms.styleLink(R.string.terms, R.color.link)
        binding.tvPrivacy.styleLink(R.string.privacy, R.color.link)
    }

    /**
     * A back press sends the same event as the close icon.
     */
    override fun onBackPressed() {
        viewModel.closeEvents.accept(Unit)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUnsubscribeOfferBinding =
        FragmentUnsubscribeOfferBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val provider: UnsubscribeOfferViewModelProvider =
            Injector.getFragmentComponent(this, UnsubscribeOfferViewModelProvider::class.java)

        // Resolved here so that viewModel is set before onViewCreated subscribes to it and
        // bindClicks uses it.
        viewModel = ViewModelProvider(this, provider.viewModelFactory)
            .get(UnsubscribeOfferViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including each return to the screen.
        viewModel.startPurchase()

        timerAnimator.start()
    }

    override fun onStop() {
        // end() jumps to the final value 0 and fires a last update. The next onStart restarts the
        // countdown at 60.
        timerAnimator.end()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLinks()

        observeViewModel()

        bindClicks()
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the container usable, so a recreated view can add
        // new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }
}
