/*
 * Shows a screen comparing two subscription plans and connects it to a presenter obtained in
 * onAttach. Once the view exists, onViewCreated applies insets and colored link text, subscribes
 * to the presenter's streams on the main thread, and installs click listeners. Plan choice travels
 * as a subscription id: the features result tags each plan view with its id and pushes the
 * super-premium id into priceTextSourceRelay, and clicks push a view's tag into the same relay.
 * Ids from priceTextSource decide which selection marker shows. All subscriptions share one
 * CompositeDisposable handed to disposeOnStop with the view lifecycle owner.
 */
package app.ralrilor.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import zenmera.ZenmeRaPresenter
import di.lifecycle.Injector
import app.di.components.ViewModelFactoryProvider
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import plans.ColorResources
import plans.PriceStrings
import navigation2.PremiumNavigationArgument
import databinding.ComparePlansBinding
import res.SnackbarActionText
import view.applyBottomInsets
import view.applyTopInsets
import view.setColoredText
import view.styleSnackbar

class RalriLorFragment : BaseBindingFragment<ComparePlansBinding>() {

    /**
     * Collects every subscription made by the bind methods; it lives as long as the fragment
     * instance, so a recreated view adds to the same container.
     */
    private val disposables = CompositeDisposable()

    /**
     * Assigned in onAttach; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ZenmeRaPresenter

    companion object {

        fun newInstance(navigationArgument: PremiumNavigationArgument): Fragment =
            RalriLorFragment().apply {
                // bundleOf only accepts Bundle-compatible values, so the argument type must be
                // Parcelable or Serializable or this throws.
                arguments = bundleOf("placement_argument" to navigationArgument)
            }
    }

    private fun handleError(error: TrackerError) {
        // The throwable is reported before the snackbar is built, so the presenter sees the error
        // even if the user never taps retry.
        viewModel.onError(error.throwable)
        Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG).apply {
            styleSnackbar(resources, null)
            setAction(SnackbarActionText.retry) {
                viewModel.retrySource.accept(Unit)
            }
            show()
        }
    }

    private fun applyTextStyles() {
        binding.ivClose.applyTopInsets()
        binding.tvTitle.applyTopInsets()
        binding.btnBuy.applyBottomInsets()
        binding.tvTerms.setColoredText(PriceStrings.terms, requireContext().getColor(ColorResources.link))
        binding.tvPolicy.setColoredText(PriceStrings.policy, requireContext().getColor(ColorResources.link))
    }

    private fun setCrossAlpha(alpha: Float) {
        binding.ivClose.alpha = alpha
    }

    /**
     * Compares each plan view's tag with the emitted id; for example, with tags "a" and "b" and
     * selectedTag "b", only the super-premium marker is visible. INVISIBLE keeps the marker's
     * layout space, and an id matching neither tag hides both.
     */
    private fun renderSelectedPlanState(selectedTag: String) {
        binding.premiumPlanSelection.visibility =
            if (binding.premiumPlan.tag != selectedTag) View.INVISIBLE else View.VISIBLE
        binding.superPremiumPlanSelection.visibility =
            if (binding.superPremiumPlan.tag != selectedTag) View.INVISIBLE else View.VISIBLE
    }

    // Each plan view carries its subscription id as its tag
    private fun setPlanTags(premiumTag: String, superPremiumTag: String) {
        binding.premiumPlan.tag = premiumTag
        binding.superPremiumPlan.tag = superPremiumTag
    }

    private fun bindFeatureObservables() {
        // Subscribed with no callbacks, so this only keeps the stream active until the disposables
        // are cleared.
        viewModel.closeFlow.observeOn(AndroidSchedulers.mainThread()).subscribeBy().addTo(disposables)
        // Tags are set before the super-premium id is pushed, so that id can match a tag and that
        // plan starts selected.
        viewModel.premiumFeaturesSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                setCrossAlpha(it.crossAlpha)
                setPlanTags(it.premiumSubscriptionId, it.superPremiumSubscriptionId)
                viewModel.priceTextSourceRelay.accept(it.superPremiumSubscriptionId)
            }).addTo(disposables)
    }

    private fun bindStateObservables() {
        viewModel.priceTextSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderSelectedPlanState).addTo(disposables)

        // Errors arrive here as ordinary items, not as stream errors, so each one shows its own
        // snackbar.
        viewModel.stateSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError).addTo(disposables)
    }

    private fun bindClickListeners() {
        // Views whose tag is not a String are ignored; the trailing Unit gives the lambda the type
        // setOnClickListener expects.
        val subscriptionClickAction = { view: View ->
            (view.tag as? String)?.let { subscription ->  viewModel.priceTextSourceRelay.accept(subscription) }
            Unit
        }
        binding.ivClose.setOnClickListener { viewModel.onCloseClicked() }
        binding.btnBuy.setOnClickListener { viewModel.closeScreenSource.accept(true) }
        binding.premiumPlan.setOnClickListener(subscriptionClickAction)
        binding.superPremiumPlan.setOnClickListener(subscriptionClickAction)
    }

    override fun onBackPressed() {
        viewModel.onCloseClicked()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ComparePlansBinding =
        ComparePlansBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProvider scopes the presenter to this fragment, so a recreated view gets the
        // same instance.
        val viewModelFactory = Injector
            .getFragmentComponent(this, ViewModelFactoryProvider::class.java)
            .viewModelFactory
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ZenmeRaPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered before any subscription is made, so all those created below are covered.
        disposables.disposeOnStop(viewLifecycleOwner)

        super.onViewCreated(view, savedInstanceState)

        applyTextStyles()
        bindFeatureObservables()
        bindStateObservables()
        bindClickListeners()
    }
}
