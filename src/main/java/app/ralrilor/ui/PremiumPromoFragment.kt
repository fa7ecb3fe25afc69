/*
 * Hosts a paywall screen that shows plan prices and passes the user's plan choice, purchase, retry
 * and close actions to a presenter. The presenter comes from an injected factory in onAttach. It
 * is then read in onViewCreated, which creates the PricesBinder, copies the navigation argument
 * into the presenter and subscribes to its Rx streams. Price data, plan tags and the selected plan
 * flow from those streams into PricesBinder, while errors become snackbars. Clicks and the back
 * press push values into the presenter's relays or call its methods. All subscriptions are
 * collected in one CompositeDisposable tied to the view lifecycle owner.
 */
package app.ralrilor.ui

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import navigation2.PremiumNavigationArgument as PremiumPromoNavigationArgument
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import zenmera.ZenmeRaPresenter
import app.di.components.ViewModelFactoryProvider
import app.paywall.PricesBinder
import app.util.addTo
import databinding.PaywallBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import res.SnackbarActionText
import view.styleButton
import view.styleSnackbar
import view.styleTitle

class PremiumPromoFragment : BaseBindingFragment<PaywallBinding>() {
    /**
     * Assigned in onAttach, so it is set before onViewCreated or any click reads it.
     */
    private lateinit var viewModel: ZenmeRaPresenter
    private lateinit var renderer: PricesBinder

    /**
     * Every subscription made in observeState and observeSelectedPlanAndErrors is added here.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaywallBinding
        get() = { inflater, group, attachToParent -> PaywallBinding.inflate(inflater, group, attachToParent) }

    private fun onSubscriptionClick(view: View) {
        // A missing or non-String tag becomes null, and that null is what gets accepted.
        val id = (view.tag as? String)
        viewModel.subscriptionIdSource.accept(id)
    }

    private fun onRestoreClick(view: View) {
        viewModel.onPurchaseSuccess()
    }

    private fun onInfoClick(view: View) {
        viewModel.closeScreenSource.accept(false)
    }

    private fun onCloseClick(view: View) {
        viewModel.onRestoreClicked()
    }

    override fun onBackPressed() {
        viewModel.onPurchaseSuccess()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val viewModelFactory = Injector
            .getFragmentComponent(this, ViewModelFactoryProvider::class.java)
            .viewModelFactory
        // Scoped to this fragment, so the same presenter instance is returned for this fragment as
        // long as it lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ZenmeRaPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built first because bindTexts, the stream subscribers and the plan listener all go
        // through it.
        renderer = PricesBinder(binding)
        disposables.disposeOnStop(viewLifecycleOwner)

        // Runs before any subscription, so placement and isPurchaseFlowStarted are set when the
        // streams start.
        readPlacementArgument()

        applyTextStyles()
        renderer.bindTexts()

        observeState()
        observeSelectedPlanAndErrors()

        setClickListeners()
    }

    private fun readPlacementArgument() {
        val args = requireArguments()
        // If the fragment was not built by newInstance, the key is absent and this non-null cast
        // throws.
        val arg = args.getSerializable(PLACEMENT_ARGUMENT_KEY) as PremiumPromoNavigationArgument

        viewModel.placement = arg.placement
        viewModel.isPurchaseFlowStarted = arg.openedFromPush
    }

    private fun handleError(error: TrackerError) {
        viewModel.onError(error.throwable)

        val message = getString(error.messageRes)
        val resources = resources

        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            styleSnackbar(resources, null)
            setAction(SnackbarActionText.retry) {
                // Each tap on the retry action emits one Unit to the presenter.
                viewModel.retrySource.accept(Unit)
            }
        }.show()
    }

    private fun applyTextStyles() {
        binding.tvTitle.styleTitle()
        binding.btnBuy.styleButton()
        // The OR keeps every existing paint flag and adds underlining.
        binding.tvOldPrice.paintFlags = binding.tvOldPrice.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun observeState() {
        viewModel
            .productInfoFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { renderer.bindPrices(it) }
            .addTo(disposables)

        // Each emission from retries() is flatMapped to a fresh premiumFeaturesSource observable.
        // Earlier inner streams stay subscribed, so every later retry adds another subscriber.
        // There is no observeOn here, so accept runs on the emitting thread.
        viewModel
            .networkAvailableProvider
            .retries()
            .flatMap {
                viewModel
                    .premiumFeaturesSource
                    .toObservable()
            }
            .subscribeBy {
                viewModel.purchaseSource.accept(it.premiumSubscriptionId to it.superPremiumSubscriptionId)
            }
            .addTo(disposables)

        // Subscribed only for the stream's own side effects
        viewModel
            .closeFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)

        // On each emission this pushes the id pair, fades the content by crossAlpha and tags both
        // plans. It then preselects the super premium id, just as a tap on that plan would.
        viewModel
            .premiumFeaturesSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewModel.purchaseSource.accept(it.premiumSubscriptionId to it.superPremiumSubscriptionId)
                renderer.setContentAlpha(it.crossAlpha)
                renderer.setItemTags(it.premiumSubscriptionId, it.superPremiumSubscriptionId)
                viewModel.subscriptionIdSource.accept(it.superPremiumSubscriptionId)
            }
            .addTo(disposables)
    }

    private fun observeSelectedPlanAndErrors() {
        viewModel
            .priceSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = renderer::setSelectedTag)
            .addTo(disposables)

        // Each value from stateSource is handled as a TrackerError and shown as its own snackbar.
        viewModel
            .stateSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
    }

    private fun setClickListeners() {
        // Wiring: btnClose calls onPurchaseSuccess, btnBuy emits false to closeScreenSource, and
        // tvOldPrice calls onRestoreClicked.
        binding.btnClose.setOnClickListener(::onRestoreClick)
        binding.btnBuy.setOnClickListener(::onInfoClick)
        binding.tvOldPrice.setOnClickListener(::onCloseClick)

        // Both containers share one listener, and the tag on the tapped view tells the plans
        // apart.
        val onClick: (View) -> Unit = ::onSubscriptionClick
        binding.firstPlan.container.setOnClickListener(onClick)
        binding.secondPlan.container.setOnClickListener(onClick)

    }


    companion object {
        private const val PLACEMENT_ARGUMENT_KEY = "placement_argument"

        fun newInstance(navigationArgument: PremiumPromoNavigationArgument): Fragment {
            val fragment = PremiumPromoFragment()
            // Stored under the same key that readPlacementArgument reads back with
            // getSerializable.
            fragment.arguments = bundleOf(PLACEMENT_ARGUMENT_KEY to navigationArgument)
            return fragment
        }
    }
}
