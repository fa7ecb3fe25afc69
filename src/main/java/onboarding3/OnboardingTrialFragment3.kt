/*
 * Shows an onboarding trial screen where the user picks one of two subscription SKUs carried by a
 * serialized feature object, sees their prices and starts a purchase. onAttach takes two view
 * models and two dialog launchers from an injected component, then onViewCreated reads the
 * feature, builds the renderer and wires streams, listeners and dialogs in that order. The chosen
 * SKU lives in PurchasePricePresenter's skuStream, which highlights the options and is read once
 * on continue and handed to OnboardingPresenter. Purchase loading and done flows open the
 * ask-again and special-offer dialogs, whose close callbacks push purchase or promo status back
 * into OnboardingPresenter. Every subscription is added to one CompositeDisposable registered
 * through disposeOnStop with the view lifecycle owner.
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
import app.onboarding10.ViewModelComponent2
import app.onboarding4.OnboardingPresenter
import app.onboarding4.PurchasePricePresenter
import app.res.strings.StringIds
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_31
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import app.dialogs.ClosableDialogLauncher
import app.dialogs.PlacementDialogLauncher
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import promo.trial.ui.TrialPresenter131
import res.SnackbarActionText
import view.styleSnackbar
import app.onboarding11.OnboardingTrialBinding

class OnboardingTrialFragment3 : BaseBindingFragment<OnboardingTrialBinding>() {

    companion object {
        /**
         * The bundle key must match the one read in onViewCreated, and the feature must be
         * Serializable for getSerializable to return it.
         */
        fun newInstance(feature: OnboardingTrialFeature_1_31): Fragment {
            return OnboardingTrialFragment3().apply {
                arguments = bundleOf("arg_onboarding_trial_feature" to feature)
            }
        }
    }

    private lateinit var mainViewModel: OnboardingPresenter

    private lateinit var additionalViewModel: PurchasePricePresenter

    private lateinit var askAgainDialogController: ClosableDialogLauncher

    private lateinit var specialOfferDialogController: PlacementDialogLauncher

    /**
     * Built from the binding in onViewCreated, so it cannot be used before the view exists.
     */
    private lateinit var renderer: TrialPresenter131

    private val disposables = CompositeDisposable()
    private lateinit var feature: OnboardingTrialFeature_1_31

    /**
     * Stays null until setupPurchaseCallback runs, and the dialog launchers receive whatever value
     * it holds at the moment they are called.
     */
    private var onSpecialOfferClosed: ((Boolean) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onViewCreated, so both view models and launchers are ready when listeners
        // and streams are wired; the special-offer launcher comes from navigationDestinations.
        val component = Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
        mainViewModel = ViewModelProvider(this, component.viewModelFactory).get(OnboardingPresenter::class.java)
        additionalViewModel = ViewModelProvider(this, component.viewModelFactory).get(PurchasePricePresenter::class.java)
        askAgainDialogController = component.closableDialogLauncher
        specialOfferDialogController = component.navigationDestinations
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingTrialBinding =
        OnboardingTrialBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderer = TrialPresenter131(binding)
        disposeOnStop(disposables, viewLifecycleOwner)
        // Expects the argument put by newInstance; if the fragment is created another way,
        // requireArguments or the cast throws.
        feature = requireArguments().getSerializable("arg_onboarding_trial_feature") as OnboardingTrialFeature_1_31
        val screenId = feature.purchaseScreenId
        // Must run before the show call below, which passes the current onSpecialOfferClosed;
        // moving this later would pass null.
        setupPurchaseCallback(
            screenId = screenId,
            shouldUseAttributionFlow = feature.shouldUseAttributionFlow
        )

        renderer.bindFeature(feature)

        mainViewModel.purchaseSkus(listOf(feature.introductorySubscriptionId, feature.subscriptionId))
        observeViewModels()
        setupClickListeners()

        // Preselects the introductory SKU after observeViewModels, so the selection subscription
        // is already in place.
        additionalViewModel.setSku(feature.introductorySubscriptionId)

        askAgainDialogController.show(childFragmentManager, ::onReAskClosed)
        specialOfferDialogController.show(childFragmentManager, onSpecialOfferClosed)
    }

    private fun observeViewModels() {
        // Each product emission is split into four price values and handed to the renderer on the
        // main thread.
        additionalViewModel.productStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (introductory, monthly, monthlyPriceIntoWeeklyDeduction, weekly) ->
                renderer.setPrices(introductory, monthly, monthlyPriceIntoWeeklyDeduction, weekly)
            }
            .addTo(disposables)

        // Requests prices once now, then again on every emission of the network provider, with the
        // same introductory and subscription pair.
        additionalViewModel.priceStream.accept(
            feature.introductorySubscriptionId to feature.subscriptionId
        )
        additionalViewModel.networkAvailableProvider.observe()
            .subscribeBy {
                additionalViewModel.priceStream.accept(
                    feature.introductorySubscriptionId to feature.subscriptionId
                )
            }
            .addTo(disposables)

        // Subscribed with no handlers, so these flows stay active only for as long as the
        // disposables are.
        mainViewModel.getPromoOfferFlow()
            .subscribeBy()
            .addTo(disposables)
        // Every purchase result is routed to handleError, which logs it and shows a retry
        // snackbar.
        mainViewModel.getPurchaseResults()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
        mainViewModel.purchaserLoadingState
            .subscribeBy { mainViewModel.setLoading2(it) }
            .addTo(disposables)
        mainViewModel.getPurchaseRestoreFlow()
            .subscribeBy()
            .addTo(disposables)

        mainViewModel.getAskAgainFlow()
            .subscribeBy()
            .addTo(disposables)

        // Each loading emission opens the ask-again dialog, and each done emission opens the
        // special-offer dialog.
        mainViewModel.getPurchaseLoadingFlow()
            .subscribeBy {
                showAskAgainDialog()
            }.addTo(disposables)

        mainViewModel.getPurchaseDoneFlow()
            .subscribeBy {
                showSpecialOfferDialog()
            }.addTo(disposables)

        observeSelectedTag()
    }

    private fun setupClickListeners() {
        // Each option view's tag holds its SKU id; a tag that is not a String sends null to
        // setSku.
        fun dispatchClick(view: View)  {
            additionalViewModel.setSku(view.tag as? String)
        }
        binding.introductoryOption.root.setOnClickListener {view -> dispatchClick(view)}
        binding.subscriptionOption.root.setOnClickListener { view -> dispatchClick(view) }

        // Disables the controls, then takes only the current SKU through firstElement, so later
        // selection changes do not trigger further purchases.
        binding.continueButton.setOnClickListener {
            renderer.setEnabled(false)
            additionalViewModel.skuStream
                .firstElement()
                .subscribeBy { mainViewModel.getSkuObservable().accept(it) }
                .addTo(disposables)
        }
        // Closing reports the purchase as not made.
        binding.closeButton.setOnClickListener {
            renderer.setEnabled(false)
            mainViewModel.getPurchaseStatusObservable().accept(false)
        }

        binding.firstLink.setOnClickListener {
            openUrl(context, getString(StringIds.firstId))
        }
        binding.secondLink.setOnClickListener {
            openUrl(context, getString(StringIds.secondId))
        }

    }

    private fun handleError(error: TrackerError) {
        mainViewModel.showError(error.throwable)

        val snackbar = Snackbar.make(
            binding.onboardingContainer,
            getString(error.messageRes),
            Snackbar.LENGTH_LONG
        )
        snackbar.styleSnackbar(resources, null)
        // Retry pushes Unit into the purchase-complete observable.
        snackbar.setAction(SnackbarActionText.retry) { mainViewModel.getPurchaseCompleteObservable().accept(Unit) }
            .show()
    }

    private fun showSpecialOfferDialog() {
        specialOfferDialogController.showWithPlacement(
            this.lifecycle,
            this.childFragmentManager,
            ScreenName.Onboarding,
            onSpecialOfferClosed
        )
    }

    /**
     * Forwards the ask-again dialog's result as the promo status.
     */
    private fun onReAskClosed(purchased: Boolean) {
        mainViewModel.getPromoStatusObservable().accept(purchased)
    }

    /**
     * Does nothing when the context is null or no app can open the URL.
     */
    private fun openUrl(context: Context?, url: String) {
        context?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                it.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    // A declined offer goes to the attribution flow when the feature asks for it.
    private fun setupPurchaseCallback(screenId: String, shouldUseAttributionFlow: Boolean) {
        // With attribution on and purchased false, only the screen id is set; purchased true, or
        // attribution off, sends the value as the purchase status.
        onSpecialOfferClosed = { purchased: Boolean ->
            if (shouldUseAttributionFlow && !purchased) {
                additionalViewModel.setPurchaseScreenId(screenId)
            } else {
                mainViewModel.getPurchaseStatusObservable().accept(purchased)
            }
        }
    }

    private fun showAskAgainDialog() {
        askAgainDialogController.showWithPlacement(
            this.lifecycle,
            this.childFragmentManager,
            ScreenName.Onboarding,
            ::onReAskClosed
        )
    }

    private fun observeSelectedTag() {
        // When the introductory SKU id is emitted, the introductory option is selected, the other
        // is cleared, and setPriceText receives true.
        additionalViewModel.skuStream.subscribeBy {
            binding.introductoryOption.root.isSelected = binding.introductoryOption.root.tag == it
            binding.subscriptionOption.root.isSelected = binding.subscriptionOption.root.tag == it

            renderer.setPriceText(binding.introductoryOption.root.tag == it)
        }.addTo(disposables)
    }
}
