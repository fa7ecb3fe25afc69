/*
 * Shows a premium price offer in a view-binding fragment, wiring the view model's streams to a
 * PriceViewBinder and sending clicks and back presses back to the view model. The view model is
 * fetched in onAttach; the placement argument, button visibility and every subscription are set up
 * in onViewCreated and kept in one CompositeDisposable handed to disposeOnStop with the view
 * lifecycle owner. Purchase errors show a snackbar whose retry action feeds retryConsumer.
 */
package app.promo.premium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util.addTo
import zenmera.PremiumPromoViewModel
import navigation2.PremiumNavigationArgument as PremiumPromoNavigationArgument
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import paywall.databinding.PriceLayoutBinding
import resources.R
import ui.price.PriceViewBinder
import view.setOrGone
import view.setOrInvisible
import view.styleSnackbar
import di.lifecycle.Injector
import app.di.components.ViewModelFactoryProvider

class PremiumPromoFragment: BaseBindingFragment<PriceLayoutBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PriceLayoutBinding = PriceLayoutBinding::inflate

    private val disposables = CompositeDisposable()
    private lateinit var viewModel: PremiumPromoViewModel
    private lateinit var renderer: PriceViewBinder

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the navigation argument, and
         * readArguments, which reads it back.
         */
        private const val PLACEMENT = "placement_argument"

        fun newInstance(navigationArgument: PremiumPromoNavigationArgument): Fragment =
            PremiumPromoFragment().apply {
                arguments = bundleOf(
                    PLACEMENT to navigationArgument
                )
            }
    }

    override fun onBackPressed() {
        viewModel.close()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetched in onAttach so the view model exists before onBackPressed or onViewCreated use
        // it; scoped to this fragment, so the provider hands back the same instance while the
        // fragment's store lives.
        viewModel = ViewModelProvider(
            this,
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory
        )
            .get(PremiumPromoViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderer = PriceViewBinder(binding)
        disposables.disposeOnStop(viewLifecycleOwner)
        // Runs before any stream is bound, so the view model's placement is already set when the
        // subscriptions start.
        readArguments()
        setupButtons()
        renderer.bindTermsAndPolicy()
        bindStreams()
        bindErrors()
        bindClicks()
    }

    private fun bindStreams() {
        viewModel.superPremiumSkus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { renderer.showPrice(it) })
            .addTo(disposables)

        // Each item leaving retries() resubscribes to the features Single and pushes its product
        // id into skuConsumer, repeating the initial load done further down.
        viewModel.retryEvents
            .retries()
            .flatMap { viewModel.superPremiumFeatures.toObservable() }
            .subscribeBy(onNext = { viewModel.skuConsumer.accept(it.productId) })
            .addTo(disposables)

        // Subscribed with no callbacks, so any emissions are ignored and the stream simply stays
        // active until the disposables are cleared.
        viewModel.closeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)

        // On success the product id goes to skuConsumer and the content alpha is taken from
        // crossAlpha.
        viewModel.superPremiumFeatures
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                viewModel.skuConsumer.accept(it.productId)
                renderer.setContentAlpha(it.crossAlpha)
            })
            .addTo(disposables)

    }

    private fun bindErrors() {
        viewModel.purchaseResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
    }

    private fun bindClicks() {
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.btnBuy.setOnClickListener(::onBuyClick)
    }

    private fun onCloseClick(view: View) {
        viewModel.close()
    }

    private fun onBuyClick(view: View) {
        viewModel.dismissConsumer.accept(Unit)
    }

    private fun readArguments() {
        val navigationArgument = requireArguments()
            .getSerializable(PLACEMENT) as PremiumPromoNavigationArgument
        viewModel.placement = navigationArgument.placement

    }

    /**
     * Logs the throwable first, then shows a long snackbar with the mapped message resource; its
     * try again action pushes Unit into retryConsumer.
     */
    private fun handleError(error: TrackerError) {
        viewModel.logError(error.throwable)
        val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
        snackbar.styleSnackbar(resources, null)
        snackbar
            .setAction(R.string.try_again) { viewModel.retryConsumer.accept(Unit) }
            .show()
    }

    /**
     * Called before the renderer binds terms and streams, so the close button, title and buy
     * button visibility is set up before any price is shown.
     */
    private fun setupButtons() {
        binding.ivClose.setOrGone()
        binding.tvTitle.setOrGone()
        binding.btnBuy.setOrInvisible()
    }
}
