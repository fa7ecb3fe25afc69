/*
 * Shows an onboarding trial purchase screen built from the OnboardingTrialFeature_1_21 passed in
 * arguments, and connects user actions to two view models. onAttach fetches the view models and
 * two dialog controllers from an injected component. onViewCreated then reads the feature, binds
 * it to the TrialPresenter renderer, seeds the subscription ids and starts every observation.
 * Price state flows from additionalViewModel into the renderer, and the selected SKU both
 * highlights an option and, on continue, is forwarded to mainViewModel. Dialog results re-enter
 * through the purchase status and purchased inputs, and all subscriptions share one
 * CompositeDisposable tied to the view lifecycle.
 */
package onboarding3

import app.analytics4.ScreenName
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
import fragment.BaseBindingFragment
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnLifecycle
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_21
import com.google.android.material.snackbar.Snackbar
import app.onboarding10.ViewModelComponent2
import databinding.OnboardingTrialBinding
import app.dialogs.ClosableDialogLauncher as AskAgainDialogController
import app.dialogs.PlacementDialogLauncher as SpecialOfferDialogController
import di.lifecycle.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.res.strings.StringIds
import promo.trial.ui.TrialPresenter121 as TrialPresenter
import app.util.addTo
import res.SnackbarActionText as CommonStrings
import view.styleSnackbar
import app.onboarding4.PurchaseViewModel as OnboardingTrialViewModel
import app.onboarding4.OnboardingPresenter as PurchaseViewModel

class OnboardingTrialFragment : BaseBindingFragment<OnboardingTrialBinding>() {

    private lateinit var mainViewModel: PurchaseViewModel
    private lateinit var additionalViewModel: OnboardingTrialViewModel
    private lateinit var askAgainDialogController: AskAgainDialogController
    private lateinit var specialOfferDialogController: SpecialOfferDialogController
    private lateinit var renderer: TrialPresenter
    private lateinit var feature: OnboardingTrialFeature_1_21

    /**
     * Stays null until createSpecialOfferCallback runs in onViewCreated, so it must be built
     * before being passed to attach or show.
     */
    private var specialOfferCallback: ((Boolean) -> Unit)? = null

    /**
     * Handed to disposeOnLifecycle with viewLifecycleOwner, so these subscriptions follow the
     * view, not the fragment instance.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingTrialBinding =
        { inflater, group, attachToParent -> OnboardingTrialBinding.inflate(inflater, group, attachToParent) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both view models come from the same factory and are scoped to this fragment through
        // ViewModelProvider(this).
        val component = Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
        mainViewModel = ViewModelProvider(this, component.viewModelFactory).get(PurchaseViewModel::class.java)

        additionalViewModel = ViewModelProvider(this, component.viewModelFactory).get(OnboardingTrialViewModel::class.java)
        askAgainDialogController = component.closableDialogLauncher
        specialOfferDialogController = component.navigationDestinations
    }

    /**
     * The order matters: the renderer and the feature must exist before observeViewModels, whose
     * handlers use both, and the callback must exist before the special offer controller is
     * attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderer = TrialPresenter(binding)
        disposables.disposeOnLifecycle(viewLifecycleOwner)

        requireArguments().run {
            // Throws if the argument is absent or of another type, so newInstance is the supported
            // way to create this fragment.
            feature = getSerializable(ARG_ONBOARDING_TRIAL_FEATURE) as OnboardingTrialFeature_1_21
        }

        createSpecialOfferCallback(feature.purchaseScreenId, feature.shouldUseAttributionFlow)
        renderer.bindFeature(feature)
        // Lists the introductory id first, then the regular one.
        mainViewModel.setSubscriptionIds(
            listOf(
                feature.introductorySubscriptionId,
                feature.subscriptionId
            )
        )

        observeViewModels()
        setupClickListeners()
        // Preselects the introductory SKU, so the first option highlighted and bought on continue
        // is the introductory one until the user taps another.
        additionalViewModel.setSku(feature.introductorySubscriptionId)
        askAgainDialogController.attach(childFragmentManager) { onReAskClosed(it) }
        specialOfferDialogController.attach(childFragmentManager, specialOfferCallback)
    }

    private fun observeViewModels() {
        // Prices are rendered on the main thread next to the feature's own introductory price
        // text.
        additionalViewModel.stateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    renderer.setPrices(
                        feature.introductoryPriceText,
                        it.introductoryPrice,
                        it.monthlyPrice,
                        it.weeklyPrice
                    )
                }
            )
            .addTo(disposables)

        // Sends the initial price request as an (introductory, regular) pair, the same pair the
        // network listener below sends again.
        additionalViewModel.introPricesInput.accept(
            feature.introductorySubscriptionId to feature.subscriptionId
        )

        // Reload the prices whenever the network becomes available again
        additionalViewModel.networkAvailableProvider.observe()
            .subscribeBy(onNext = {
                additionalViewModel.introPricesInput.accept(
                    feature.introductorySubscriptionId to feature.subscriptionId
                )
            })
            .addTo(disposables)

        // Subscribed without handlers, only to keep this chain running while the view exists;
        // purchaseResultFlow and getAskAgainFlow are held the same way.
        mainViewModel.purchaseFlow
            .subscribeBy()
            .addTo(disposables)

        mainViewModel.errorStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                handleError(it)
            })
            .addTo(disposables)

        mainViewModel.purchaserLoadingState
            .subscribeBy(onNext = {
                mainViewModel.setPurchaserLoading(it)
            })
            .addTo(disposables)

        mainViewModel.purchaseResultFlow
            .subscribeBy()
            .addTo(disposables)

        mainViewModel.getAskAgainFlow()
            .subscribeBy()
            .addTo(disposables)

        mainViewModel.askAgainEvents
            .subscribeBy(onNext = { showAskAgainDialog() })
            .addTo(disposables)

        mainViewModel.specialOfferEvents
            .subscribeBy(onNext = {
                showSpecialOffer()
            })
            .addTo(disposables)

        observeSelectedSubscription()
    }

    /**
     * Records the throwable, then shows a long snackbar whose retry action pushes Unit into
     * retryInput.
     */
    private fun handleError(error: TrackerError) {
        mainViewModel.trackError(error.throwable)
        Snackbar.make(binding.onboardingContainer, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .apply {
                styleSnackbar(resources, null)
                setAction(CommonStrings.retry) {
                    mainViewModel.retryInput.accept(Unit)
                }
                show()
            }
    }

    /**
     * Used both as the listener for attach and as the callback for show, so both paths report the
     * result the same way.
     */
    private fun onReAskClosed(isPurchased: Boolean) {
        mainViewModel.purchasedInput.accept(isPurchased)
    }

    private fun setupClickListeners() {
        // Each option view is matched by its tag; a tag that is not a String makes setSku receive
        // null.
        val onSubscriptionOptionClicked = { view: View ->
            additionalViewModel.setSku(view.tag as? String)
        }

        binding.firstSubscriptionOption.root
            .setOnClickListener(onSubscriptionOptionClicked)

        binding.secondSubscriptionOption.root
            .setOnClickListener(onSubscriptionOptionClicked)

        binding.continueButton
            .setOnClickListener(::onContinueClicked)

        binding.closeButton
            .setOnClickListener(::onCloseClicked)

        binding.termsButton
            .setOnClickListener(::onTermsClicked)

        binding.privacyButton
            .setOnClickListener(::onPrivacyClicked)
    }

    /**
     * Controls are disabled first, and nothing in this class enables them again. firstElement
     * takes a single SKU value, so each click forwards exactly one selection to mainViewModel.
     */
    private fun onContinueClicked(view: View) {
        renderer.setEnabled(false)
        additionalViewModel.skuStream
            .firstElement()
            .subscribeBy(onSuccess = {
                mainViewModel.getSkuObservable().accept(it)
            })
            .addTo(disposables)
    }

    /**
     * Closing reports a purchase status of false, the same input the special offer callback uses.
     */
    private fun onCloseClicked(view: View) {
        renderer.setEnabled(false)

        mainViewModel.getPurchaseStatusObservable().accept(false)
    }

    private fun onTermsClicked(view: View) {
        openUrl(context, getString(StringIds.firstId))
    }

    private fun onPrivacyClicked(view: View) {
        openUrl(context, getString(StringIds.secondId))
    }

    private fun showSpecialOffer() {
        specialOfferDialogController.show(
            lifecycle,
            childFragmentManager,
            ScreenName.Onboarding,
            specialOfferCallback
        )
    }

    /**
     * A null context, for example when the fragment is detached, skips the launch. If no activity
     * handles ACTION_VIEW, the exception is swallowed and the click does nothing.
     */
    private fun openUrl(context: Context?, url: String) {
        if (context != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                context.startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }
        }
    }

    /**
     * Routes the dialog result. With shouldUseAttributionFlow true and result false, only the
     * purchase screen id is set. With result true, or with the flag false, the result goes to
     * getPurchaseStatusObservable, so (false, false) sends false.
     */
    private fun createSpecialOfferCallback(purchaseScreenId: String, shouldUseAttributionFlow: Boolean) {
        specialOfferCallback = {
            if (shouldUseAttributionFlow && !it) {
                additionalViewModel.setPurchaseScreenId(purchaseScreenId)
            } else {
                mainViewModel.getPurchaseStatusObservable().accept(it)
            }
        }
    }

    /**
     * Passes onReAskClosed so the dialog's result reaches purchasedInput.
     */
    private fun showAskAgainDialog() {
        askAgainDialogController.show(
            lifecycle,
            childFragmentManager,
            ScreenName.Onboarding,
            ::onReAskClosed
        )
    }

    /**
     * Each option is selected only when its tag equals the emitted SKU. If the SKU matches the
     * first option's tag, the first is selected and the second is cleared. A SKU matching no tag
     * leaves neither selected.
     */
    private fun observeSelectedSubscription() {
        additionalViewModel.skuStream
            .subscribeBy(onNext = {
                binding.firstSubscriptionOption.root.isSelected = binding.firstSubscriptionOption.root.tag == it
                binding.secondSubscriptionOption.root.isSelected = binding.secondSubscriptionOption.root.tag == it
            })
            .addTo(disposables)
    }

    companion object {
        private const val ARG_ONBOARDING_TRIAL_FEATURE = "arg_onboarding_trial_feature"

        /**
         * Stores the feature under the key that onViewCreated reads back with getSerializable.
         */
        fun newInstance(feature: OnboardingTrialFeature_1_21): Fragment =
            OnboardingTrialFragment().apply {
                arguments = bundleOf(
                    ARG_ONBOARDING_TRIAL_FEATURE to feature
                )
            }
    }
}
