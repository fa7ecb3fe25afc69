/*
 * Shows a full-screen translucent offer dialog that is both a source of purchase actions and a
 * consumer of screen state. It passes itself to AskAgainBindings together with a view model and
 * navigator built from the placement argument. Buy taps and snackbar retries push actions into a
 * relay that subscribers read, while states arrive through accept and one-off events through
 * eventConsumer. Every way of closing goes through dismissAndNotify, which reports to
 * resultCallback whether a purchase happened.
 */
package askagain

import analytics.Placement
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import bindings.AskAgainBindings
import com.google.android.material.snackbar.Snackbar
import component.AskAgainComponent
import databinding.AskAgainBinding
import di.lifecycle.Injector
import app.ui.dialogs.BindingDialogFragment
import feature.R
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import model.AskAgainAction2
import model.AskAgainEvent
import model.AskAgainState
import com.jakewharton.rxrelay2.Relay
import com.jakewharton.rxrelay2.PublishRelay
import app.ui.style.CustomTypefaceSpan
import view.boldPartOfText
import view.createRoundedShape
import view.getFontCompat
import view.pulse
import view.styleSnackbar
import common.R as CommonR

class AskAgainDialog : BindingDialogFragment<AskAgainBinding>(), ObservableSource<AskAgainAction2>,
    Consumer<AskAgainState> {

    /**
     * Each event received here is routed to showEvent; it is public so outside wiring can deliver
     * events.
     */
    val eventConsumer = Consumer<AskAgainEvent> { showEvent(it) }
    /**
     * Despite its name, this relay carries outgoing actions; as a PublishRelay it only delivers to
     * observers already subscribed, so earlier actions are lost.
     */
    private val stateSubject: Relay<AskAgainAction2> = PublishRelay.create()
    /**
     * Set to false on the first buy tap and read by the pulse lambda.
     */
    private var buyEnabled: Boolean = true
    /**
     * Called with true only on the NoOp event, and with false on the close button or back press.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AskAgainBinding =
        AskAgainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.TranslucentDialog
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the caller's lambda is not held after the fragment is destroyed.
        resultCallback = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog window exists by then; a null dialog or
        // window is skipped.
        dialog?.window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindViewModel()
        setupClickListeners()
    }

    private fun setupViews() {
        val context = requireContext()
        val windowBackground = createRoundedShape(
            context,
            colorRes = R.color.button_accept,
            cornerRadiusRes = R.dimen.dialog_button_radius
        )
        binding.content.run {
            background = windowBackground
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }
        // A lambda is passed instead of the value, so pulse sees later changes to buyEnabled.
        binding.btnBuy.pulse { buyEnabled }
        val boldSpan = CustomTypefaceSpan(requireContext().getFontCompat(R.font.proximanova_bold))
        // A separate span instance is needed because reusing one span object in a Spannable would
        // move it rather than add a second range.
        val secondBoldSpan = CustomTypefaceSpan(requireContext().getFontCompat(R.font.proximanova_bold))
        val part1 = getString(R.string.unlocker_retention_description_part1)
        val part2 = getString(R.string.unlocker_retention_description_part2)
        val part3 = getString(R.string.unlocker_retention_description_part3)

        // part3 is the full description; part1 and part2 are highlighted inside it
        binding.offerDescription.apply {
            boldPartOfText(part3, part1, boldSpan)
            // Uses the already styled text, so the first bold range is kept.
            boldPartOfText(this.text, part2, secondBoldSpan)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press is overridden so it still reports false through resultCallback.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismissAndNotify(false)
            }
        }
    }

    private fun bindViewModel() {
        // The cast throws if the argument is absent, so instances must come from newInstance.
        val placement = requireArguments().getSerializable("arg_ask_again_placement") as Placement
        val component = Injector.getFragmentComponent(this, AskAgainComponent::class.java)
        val viewModel = component.viewModelFactory()
            .create(placement)

        val navigator = component
            .navigator()

        AskAgainBindings(viewLifecycleOwner, viewModel, navigator)
            .setup(this)
    }

    private fun setupClickListeners() {
        binding.closeButton.setOnClickListener { dismissAndNotify(false) }
        binding.btnBuy.setOnClickListener {
            // Disabled before emitting, so the pulse lambda sees false once the purchase starts.
            buyEnabled = false
            stateSubject.accept(AskAgainAction2.PurchaseWish)
        }
    }

    private fun showEvent(event: AskAgainEvent) {
        when (event) {
            is AskAgainEvent.ShowError -> {
                val snackbar = Snackbar
                    .make(binding.askAgainWindowContainer, getString(event.error.messageRes()), Snackbar.LENGTH_LONG)
                snackbar.styleSnackbar(resources, null)
                // Retry re-emits PurchaseWish.
                snackbar.setAction(CommonR.string.snackbar_action_try_again) { stateSubject.accept(AskAgainAction2.PurchaseWish) }
                snackbar.show()
            }
            is AskAgainEvent.ShowErrorWithAction -> {
                val snackbar = Snackbar
                    .make(binding.askAgainWindowContainer, getString(event.error.messageRes()), Snackbar.LENGTH_LONG)
                snackbar.styleSnackbar(resources, null)
                // Retry re-emits whatever action the event carries, not necessarily PurchaseWish.
                snackbar.setAction(CommonR.string.snackbar_action_try_again) { stateSubject.accept(event.action) }
                snackbar.show()
            }
            is AskAgainEvent.NoOp -> {
                dismissAndNotify(true)
            }
        }
    }

    override fun subscribe(observer: Observer<in AskAgainAction2>) {
        // Each observer subscribes straight to the relay.
        stateSubject.subscribe(observer)
    }

    override fun accept(state: AskAgainState) {
        // Both values must be non-empty; otherwise the shimmer placeholder stays visible.
        if (state.price().isNotEmpty() && state.currencyCode().code().isNotEmpty()) {
            showPrice(state)
        }
        if (state.isOfferOnly()) {
            // Without a window, the method returns before hiding the container.
            val window = dialog?.window ?: return
            binding.askAgainWindowContainer.visibility = View.GONE
            window.setBackgroundDrawableResource(R.drawable.bg_dialog_no_dim)
        }
    }

    private fun showPrice(state: AskAgainState) = with(binding) {
        shimmering.stopShimmer()
        shimmering.visibility = View.GONE
        tvPrice.visibility = View.VISIBLE
        // The currency format takes the price as its argument, e.g. format "$%s" with price "4.99"
        // gives "$4.99".
        tvPrice.text = String.format(state.currencyCode().format(), state.price())
    }

    // Releases the screen component, closes the dialog and reports whether a purchase was made
    private fun dismissAndNotify(withPurchase: Boolean) {
        Injector.inject(Injector.getFragmentComponent(this, AskAgainComponent::class.java).javaClass)
        dismiss()
        // The dialog is dismissed before the callback runs.
        resultCallback?.invoke(withPurchase)
    }

    companion object {
        /**
         * Stores the placement under the same key bindViewModel reads.
         */
        fun newInstance(placement: Placement) = AskAgainDialog().apply {
            arguments = bundleOf("arg_ask_again_placement" to placement)
        }
    }
}
