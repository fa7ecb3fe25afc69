/*
 * Shows a trial subscription offer during onboarding, driven by an OnboardingTrialFeature_1_22
 * passed in the fragment arguments. onAttach injects two view models and two dialog launchers.
 * onViewCreated then reads the feature, lets TrialPresenter122 render it, subscribes to the view
 * model streams and wires the click listeners. Button taps and dialog results push values into
 * relays on OnboardingPresenter, and its output streams call back here to draw prices, show error
 * snackbars, or open the ask-again and special-offer dialogs. The lateinit fields are only safe to
 * use after onAttach and onViewCreated have set them, in that order.
 */
package onboarding3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.analytics4.ScreenName
import app.dialogs.ClosableDialogLauncher
import app.dialogs.PlacementDialogLauncher
import app.onboarding10.ViewModelComponent2
import app.onboarding4.OnboardingPresenter
import app.onboarding4.ProductInfoViewModel
import res.SnackbarActionText
import app.res.onboarding.OnboardingStrings
import app.res.strings.StringIds
import app.util.addTo

import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_22
import com.google.android.material.snackbar.Snackbar

import app.onboarding11.FragmentOnboardingBinding

import di.lifecycle.Injector

import fragment.BaseBindingFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import promo.trial.ui.TrialPresenter122

import view.styleSnackbar

class OnboardingTrialFragment2 : BaseBindingFragment<FragmentOnboardingBinding>() {

    private lateinit var mainViewModel: OnboardingPresenter
    private lateinit var additionalViewModel: ProductInfoViewModel
    private lateinit var askAgainDialogController: ClosableDialogLauncher
    private lateinit var specialOfferDialogController: PlacementDialogLauncher
    private lateinit var renderer: TrialPresenter122
    private lateinit var feature: OnboardingTrialFeature_1_22
    /**
     * Stays null until setupReAskCallback runs, and is then handed to both special-offer launcher
     * calls, so it must be set before either dialog is shown.
     */
    private var onSpecialOfferClosed: ((Boolean) -> Unit)? = null
    /**
     * Collects every subscription made in bindViewModels; its disposal is tied to the view
     * lifecycle owner in onViewCreated.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingBinding =
        { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            FragmentOnboardingBinding.inflate(
                inflater,
                parent,
                attachToParent
            )
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models come from the same component factory and are scoped to this fragment
        // through ViewModelProvider(this, ...), so they outlive a configuration change of the
        // view.
        val component = Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
        mainViewModel = ViewModelProvider(this, component.viewModelFactory).get(OnboardingPresenter::class.java)
        additionalViewModel =
            ViewModelProvider(this, component.viewModelFactory).get(ProductInfoViewModel::class.java)
        askAgainDialogController = component.closableDialogLauncher
        specialOfferDialogController = component.navigationDestinations
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderer = TrialPresenter122(binding)
        disposables.disposeOnStop(viewLifecycleOwner)

        // The key must match the one written in newInstance; a missing arguments bundle, missing
        // entry or wrong type throws here.
        feature = requireArguments().getSerializable("arg_onboarding_trial_feature") as OnboardingTrialFeature_1_22
        val purchaseScreenId = feature.purchaseScreenId
        // Must run before the special-offer launcher is shown below, since it assigns
        // onSpecialOfferClosed.
        setupReAskCallback(purchaseScreenId, feature.shouldUseAttributionFlow)
        renderer.bindFeature(feature)

        // Only the single subscription id of this feature is requested.
        mainViewModel.purchaseSkus(listOf(feature.subscriptionId))

        bindViewModels()
        setClickListeners()
        // Both dialogs get their close callbacks at view creation; ask-again results go to the
        // promo status relay through onReAskClosed.
        askAgainDialogController.show(childFragmentManager, ::onReAskClosed)
        specialOfferDialogController.show(childFragmentManager, onSpecialOfferClosed)
    }

    private fun bindViewModels() {
        // Each product emission merges the feature's text templates with the product's
        // introductory period, introductory price and price; observing on the main thread is
        // needed because setPrices touches views.
        additionalViewModel.productStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                renderer.setPrices(
                    feature.priceText,
                    feature.priceWeeklyText,
                    feature.priceTextNoTrial,
                    getString(OnboardingStrings.btn_continue),
                    it.introductoryPeriod,
                    it.introductoryPrice,
                    it.price,
                )
            })
            .addTo(disposables)

        // Requests the product once now, then again each time the network provider emits, so
        // prices can load after connectivity returns.
        additionalViewModel.skuInput.accept(feature.subscriptionId)

        additionalViewModel.networkAvailableProvider.observe().subscribeBy(onNext = {
            additionalViewModel.skuInput.accept(feature.subscriptionId)
        }).addTo(disposables)

        // These flows are subscribed only for their effects inside the presenter; nothing is
        // handled in this class.
        mainViewModel.getPromoOfferFlow().subscribeBy().addTo(disposables)

        // Each mapped purchase error reaches handleError on the main thread, which touches views.
        mainViewModel.getPurchaseResults().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { handleError(it) })
            .addTo(disposables)

        // The loading state is fed straight back into the presenter through setLoading2.
        mainViewModel.purchaserLoadingState.subscribeBy(onNext = {
            mainViewModel.setLoading2(it)
        }).addTo(disposables)

        mainViewModel.getPurchaseRestoreFlow().subscribeBy().addTo(disposables)

        mainViewModel.getAskAgainFlow().subscribeBy().addTo(disposables)

        // Every emission of this flow opens the ask-again dialog, and every purchase-done emission
        // opens the special offer.
        mainViewModel.getPurchaseLoadingFlow().subscribeBy(onNext = {
            showAskAgainDialog()
        }).addTo(disposables)

        mainViewModel.getPurchaseDoneFlow().subscribeBy(onNext = {
            showSpecialOffer()
        }).addTo(disposables)
    }

    private fun setClickListeners() {
        binding.continueButton.setOnClickListener(::onContinueClick)
        binding.closeButton.setOnClickListener(::onDismissClick)
        binding.termsLink.setOnClickListener(::onTermsClick)
        binding.privacyLink.setOnClickListener(::onPrivacyClick)
    }

    private fun setupReAskCallback(
        purchaseScreenId: String,
        shouldUseAttributionFlow: Boolean,
    ) {
        // In the attribution flow a declined offer opens the purchase screen instead of reporting the result
        onSpecialOfferClosed = { purchased: Boolean ->
            if (shouldUseAttributionFlow && !purchased) {
                additionalViewModel.setPurchaseScreenId(purchaseScreenId)
            } else {
                mainViewModel.getPurchaseStatusObservable().accept(purchased)
            }
        }
    }

    private fun showAskAgainDialog() {
        askAgainDialogController.showWithPlacement(
            lifecycle,
            childFragmentManager,
            ScreenName.Onboarding,
            ::onReAskClosed
        )
    }

    private fun showSpecialOffer() {
        specialOfferDialogController.showWithPlacement(
            lifecycle,
            childFragmentManager,
            ScreenName.Onboarding,
            onSpecialOfferClosed
        )
    }

    /**
     * Ask-again results go to the promo status relay, unlike special-offer results, which go to
     * purchase status.
     */
    private fun onReAskClosed(purchased: Boolean) {
        mainViewModel.getPromoStatusObservable().accept(purchased)
    }

    private fun onContinueClick(view: View) {
        // The button is disabled before the subscription id is pushed to the presenter.
        renderer.setEnabled(false)
        mainViewModel.getSkuObservable().accept(feature.subscriptionId)
    }

    private fun onDismissClick(view: View) {
        renderer.setEnabled(false)
        // Dismissing reports false on the same purchase status relay that the special-offer
        // callback uses.
        mainViewModel.getPurchaseStatusObservable().accept(false)
    }

    private fun onTermsClick(view: View) {
        // context is null once the fragment is detached; openUrl then does nothing.
        openUrl(context, getString(StringIds.firstId))
    }

    private fun onPrivacyClick(view: View) {
        openUrl(context, getString(StringIds.secondId))
    }

    private fun openUrl(context: Context?, url: String) {
        // A null context skips the link without error.
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            try {
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Nothing can open the link; ignored
            } catch (e: SecurityException) {
                // Opening the link is not permitted; ignored
            }
        }
    }

    private fun handleError(error: TrackerError) {
        // The throwable goes to the presenter and the message resource to a long snackbar, whose
        // retry action pushes Unit into the purchase complete relay.
        mainViewModel.showError(error.throwable)
        Snackbar.make(binding.onboardingContainer, getString(error.messageRes), Snackbar.LENGTH_LONG).also {
            it.styleSnackbar(resources, anchor = null)
            it.setAction(SnackbarActionText.retry) {
                mainViewModel.getPurchaseCompleteObservable().accept(Unit)
            }
        }.show()
    }

    companion object {
        /**
         * Stores the feature under the key that onViewCreated reads back with getSerializable.
         */
        fun newInstance(feature: OnboardingTrialFeature_1_22): Fragment {
            return OnboardingTrialFragment2().apply {
                arguments = bundleOf(
                    "arg_onboarding_trial_feature" to feature
                )
            }
        }

    }
}
