/*
 * Shows a trial subscription offer during onboarding and turns its buttons into purchase, dismiss
 * and link actions. onAttach fetches two view models, and onViewCreated reads the feature
 * argument, hands it to TrialPresenter134 and subscribes to the view model streams. Prices flow
 * from ProductPricePresenter into the renderer. Errors from OnboardingPresenter become a snackbar
 * with a retry action. All subscriptions share one CompositeDisposable, which is tied to the view
 * lifecycle owner through disposeOnStop.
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
import app.onboarding10.ViewModelComponent2
import app.onboarding4.OnboardingPresenter
import app.onboarding4.ProductPricePresenter
import app.res.strings.StringIds
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.dradario.familytracker.util.promo.feature.OnboardingTrialFeature_1_34
import com.google.android.material.snackbar.Snackbar
import databinding.OnboardingTrialBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import promo.trial.ui.TrialPresenter134
import res.SnackbarActionText
import view.styleSnackbar

internal class OnboardingTrialFragment4 :
    BaseBindingFragment<OnboardingTrialBinding>() {

    /**
     * Both presenters come from the same factory and are scoped to this fragment through
     * ViewModelProvider.
     */
    private lateinit var mainViewModel: OnboardingPresenter
    private lateinit var additionalViewModel: ProductPricePresenter

    private lateinit var renderer: TrialPresenter134

    private lateinit var feature: OnboardingTrialFeature_1_34

    /**
     * Every subscription made in observeViewModels is added here.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingTrialBinding
        get() = OnboardingTrialBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Runs in onAttach, so both view models exist before onViewCreated subscribes to them.
        Injector.getFragmentComponent(this, ViewModelComponent2::class.java).run {
            mainViewModel = ViewModelProvider(this@OnboardingTrialFragment4, viewModelFactory)
                .get(OnboardingPresenter::class.java)
            // PRODUCT PRICE
            additionalViewModel = ViewModelProvider(this@OnboardingTrialFragment4, viewModelFactory)
                .get(ProductPricePresenter::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderer = TrialPresenter134(binding)
        disposeOnStop(disposables, viewLifecycleOwner)

        // requireArguments throws if there is no arguments bundle, and the cast fails if the value
        // is missing or of another type, so the fragment should be created through newInstance.
        feature = requireArguments()
            .getSerializable(ARG_FEATURE) as OnboardingTrialFeature_1_34

        renderer.bindFeature(feature)
        // Only this feature's single subscription id is passed.
        mainViewModel.purchaseSkus(listOf(feature.subscriptionId))

        // Must run after feature is assigned, because the subscriptions read
        // feature.subscriptionId.
        observeViewModels()
        setClickListeners()
    }

    private fun observeViewModels() {
        /*
                                                                              PRODUCT PRICE
        */
        additionalViewModel.productStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { renderer.setPrices(it.introductoryPrice, it.price) }
            )
            .addTo(disposables)

        // request the price now and again on every network event
        additionalViewModel.skuStream.accept(feature.subscriptionId)

        // This subscription has no observeOn, because it only pushes the id back into skuStream.
        additionalViewModel.networkAvailableProvider
            .observe()
            .subscribeBy {
                additionalViewModel.skuStream.accept(feature.subscriptionId)
            }
            .addTo(disposables)

        /*
                                                                              MAIN VIEW MODEL
        */

        mainViewModel.isLoadingStream.subscribeBy().addTo(disposables)
        // Switched to the main thread because handleError builds and shows a Snackbar.
        mainViewModel.isErrorStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
        // Loading state is passed straight back into the view model through setLoading2, without a
        // thread switch.
        mainViewModel.purchaserLoadingState.subscribeBy(
            onNext = mainViewModel::setLoading2
        ).addTo(disposables)
        // These empty subscribeBy calls keep the streams subscribed and ignore their values.
        mainViewModel.isPurchaseCompleteStream.subscribeBy().addTo(disposables)
        mainViewModel.isTransactionCompleteStream.subscribeBy().addTo(disposables)
    }

    private fun setClickListeners() {
        // Method references are used, so each handler receives the clicked view and ignores it.
        binding.primaryButton.setOnClickListener(::onPrimaryClick)
        binding.dismissButton.setOnClickListener(::onDismissClick)
        binding.termsText.setOnClickListener(::onTermsClick)
        binding.privacyText.setOnClickListener(::onPrivacyClick)
    }

    /**
     * The throwable goes to the view model, and the snackbar text comes from the error's
     * messageRes. Tapping retry pushes Unit into retryStream.
     */
    private fun handleError(error: TrackerError) {
        mainViewModel.showError(error.throwable)
        val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
        snackbar.styleSnackbar(resources, null)
        snackbar.setAction(SnackbarActionText.retry) { mainViewModel.retryStream.accept(Unit) }
        snackbar.show()
    }

    private fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The controls are disabled before the purchase request goes out, which blocks repeated
        // taps.
        renderer.setEnabled(false)
        mainViewModel.purchaseStream.accept(feature.subscriptionId)
    }

    private fun onDismissClick(@Suppress("UNUSED_PARAMETER") view: View) {
        renderer.setEnabled(false)
        // The dismiss stream is given false as its value.
        mainViewModel.dismissStream.accept(false)
    }

    private fun onTermsClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The URL is read from a string resource, not hard-coded.
        openUrl(context, getString(StringIds.firstId))
    }

    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openUrl(context, getString(StringIds.secondId))
    }

    /**
     * A null context ends the call early. If no activity can open the link, or a SecurityException
     * is thrown, the error is swallowed and the tap does nothing.
     */
    private fun openUrl(context: Context?, url: String) {
        context ?: return
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }.also { intent ->
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // NOOP
            } catch (e: SecurityException) {
                // NOOP
            }
        }
    }

    companion object {
        /**
         * Same key is used to write the feature in newInstance and read it in onViewCreated.
         */
        private const val ARG_FEATURE = "arg_onboarding_trial_feature"

        /**
         * The feature is stored in the bundle and read back later with getSerializable.
         */
        fun newInstance(
            feature: OnboardingTrialFeature_1_34
        ): Fragment = OnboardingTrialFragment4().apply {
            arguments = bundleOf(
                ARG_FEATURE to feature
            )
        }
    }
}
