/*
 * Shows a full-screen special-offer dialog built as a view for a reactive purchase flow. User and
 * lifecycle events go out as Wish values through a PublishRelay that subscribers reach via
 * subscribe. Screen state comes in through accept, and one-off effects come in through
 * effectConsumer. The view is wired in onViewCreated, which sets up the views, binds a
 * PurchaseViewBinder for the placement's presenter, and then attaches the click listeners. Every
 * way out (close, cancel, or a Dismiss effect) goes through dismissWithResult, which reports
 * whether a purchase happened to dismissListener.
 */
package app.offer

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import app.analytics4.ScreenName
import app.purchase3.PurchaseComponent
import app.ui.dialogs.BindingDialogFragment
import com.google.android.material.snackbar.Snackbar
import res.SnackbarActionText
import di.lifecycle.Injector
import functions.TriFunction
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import offerbinding.SpecialOfferBinding
import purchase.PurchaseViewBinder
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import specialoffer.Effect
import specialoffer.SpecialOfferState
import specialoffer.Wish
import view.styleSnackbar

class SpecialOfferDialogFragment :
    BindingDialogFragment<SpecialOfferBinding>(),
    ObservableSource<Wish>,
    Consumer<SpecialOfferState> {

    /**
     * A PublishRelay only delivers to observers subscribed at the moment a value is accepted.
     * Wishes sent before the binder subscribes are therefore lost.
     */
    private val actionsSubject: Relay<Wish> = PublishRelay.create()

    /**
     * Each received effect goes to handleEffect. It is public so that code outside the fragment
     * can pass effects in.
     */
    val effectConsumer = Consumer<Effect>(::onEffectReceived)

    /**
     * It receives true only for a Dismiss effect and false for close or cancel. It is cleared in
     * onDestroy.
     */
    var dismissListener: ((isPurchased: Boolean) -> Unit)? = null

    /**
     * Read from the arguments on each access. requireArguments throws when there are no arguments,
     * and the cast fails when the key is missing, so instances should come from newInstance.
     */
    private val placement: ScreenName
        get() = requireArguments().getSerializable(PLACEMENT_KEY) as ScreenName

    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, SpecialOfferBinding> =
        SpecialOfferBindingInflater

    companion object {
        private const val PLACEMENT_KEY = "placement"

        fun newInstance(placement: ScreenName): SpecialOfferDialogFragment {
            val arguments = Bundle(1)
                .apply { putSerializable(PLACEMENT_KEY, placement) }
            return SpecialOfferDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }

    private fun initPresenter() {
        val purchaseFeature = Injector.getFragmentComponent(this, PurchaseComponent::class.java)

        // The view lifecycle owner is only available once the view exists, so this runs from
        // onViewCreated. The presenter is chosen by placement.
        PurchaseViewBinder(
            lifecycleOwner = viewLifecycleOwner,
            presenter = purchaseFeature.purchaseViewModel.getPresenter(placement),
            analytics = purchaseFeature.purchaseAnalytics
        ).bind(this)
    }

    private fun bindClickListeners() {
        with(binding) {
            closeButton.setOnClickListener(::onCloseClick)
            buyButton.setOnClickListener(::onBuyClick)
        }
    }

    private fun onCloseClick(view: View) {
        dismissWithResult(false)
    }

    private fun onBuyClick(view: View) {
        // Buy sends the same Retry wish as the no-connection snackbar action.
        actionsSubject.accept(Wish.Retry)
    }

    private fun dismissWithResult(isPurchased: Boolean) {
        Injector.inject(Injector.getFragmentComponent(this, PurchaseComponent::class.java).javaClass)
        // The dialog is dismissed before the listener runs, so the listener sees the dialog
        // already closing.
        dismiss()
        dismissListener?.invoke(isPurchased)
    }

    private fun handleEffect(effect: Effect) {
        // Effects that arrive while the fragment is detached are dropped, because getString and
        // the snackbar styling need a context.
        context ?: return

        when (effect) {
            is Effect.ShowNoConnectionError -> Snackbar
                .make(binding.flSpecialOfferRoot, getString(effect.error.messageRes), Snackbar.LENGTH_LONG)
                .apply {
                    styleSnackbar(resources, null)
                    setAction(SnackbarActionText.retry) {
                        actionsSubject.accept(Wish.Retry)
                    }
                }
                .show()
            is Effect.ShowErrorWithRetry -> Snackbar
                .make(binding.flSpecialOfferRoot, getString(effect.error.messageRes), Snackbar.LENGTH_LONG)
                .apply {
                    styleSnackbar(resources, null)
                    setAction(SnackbarActionText.retry) {
                        // Unlike the no-connection case, the retry resends the wish that the
                        // effect carries.
                        actionsSubject.accept(effect.retryWish)
                    }
                }
                .show()
            is Effect.Dismiss -> dismissWithResult(isPurchased = true)
            is Effect.ConfigLoaded -> Unit
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With theme 0, the default theme for the no-frame style is used.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        initPresenter()
        bindClickListeners()
    }

    private fun setupViews() {
        binding.shimmerView.startShimmer()
        binding.dashedBackground.background = DashedCutoutDrawable(requireContext())
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the Refresh sent in onResume, this tells subscribers the screen is no longer
        // in the foreground.
        actionsSubject.accept(Wish.Cancel)
    }

    override fun onResume() {
        super.onResume()
        // This also runs after the first onViewCreated, when the binder is already subscribed, so
        // it triggers the first load.
        actionsSubject.accept(Wish.Refresh)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissListener = null
    }

    private fun onEffectReceived(effect: Effect) {
        handleEffect(effect)
    }

    private fun showSpecialPrice(state: SpecialOfferState) {
        with(binding.shimmerView) {
            stopShimmer()
            isVisible = false
        }
        with(binding.tvSpecialOfferPrice) {
            isVisible = true
            // The template is a format string filled with the price. For example, a template of
            // "%s / month" with price "4.99" shows "4.99 / month".
            text = state.priceDetails.template.format(state.price)
        }
    }

    override fun accept(state: SpecialOfferState) {
        with(binding) {
            titleText.text = state.title
            discountText.text = state.discount
            descriptionText.text = state.description
            buyButton.text = state.buttonText
        }

        // Until a state carries both a price and a template, the shimmer placeholder keeps
        // running. Once the price is shown, later states never restart the shimmer.
        if (state.price.isNotEmpty() && state.priceDetails.template.isNotEmpty()) {
            showSpecialPrice(state)
        }

        // Unlike the price, the timer is updated on every state.
        binding.timerView.remainingTime = state.timeRemaining
    }

    override fun subscribe(observer: Observer<in Wish>) {
        // Every observer attaches to the same relay, so all of them receive the same wishes.
        actionsSubject.subscribe(observer)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Canceling the dialog, for example with the back button, reports that nothing was
        // purchased.
        dismissWithResult(false)
    }

    private object SpecialOfferBindingInflater :
        TriFunction<LayoutInflater, ViewGroup?, Boolean, SpecialOfferBinding> {

        override fun invoke(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): SpecialOfferBinding {
            return SpecialOfferBinding.inflate(inflater, parent, attachToParent)
        }
    }

}
