/*
 * Shows an onboarding pager that the user cannot swipe, driven by OnboardingViewModel streams,
 * with one pulsing button that pushes true into loggedInStream. onAttach obtains the view model.
 * onViewCreated configures the pager and button and subscribes to notificationStream. onStart
 * subscribes to finishStream, pagesStream and pageSelectionStream on the main thread. pagesStream
 * fills the adapter, while pageSelectionStream chooses the shown page, swaps the background image
 * and relabels the button, and all subscriptions share one CompositeDisposable handed to
 * disposeOnStop with the view lifecycle owner.
 */
package onboarding3

import adapters.DelegatingAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.onboarding.OnboardingPageModel
import app.onboarding.Page_1_18 as OnboardingPageWithToggle
import app.onboarding4.OnboardingViewModel
import app.onboarding10.ViewModelComponent2
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import app.onboarding11.PagerScreenBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import onboarding.notification.OnboardingReturnNotifier as OnboardingNotificationConfig
import onboarding.ui.BenefitsPageAdapterDelegate
import view.TextStyler
import view.TextViewUtils
import view.fadeInAndRun
import view.pulse

class OnboardingFragment : BaseBindingFragment<PagerScreenBinding>() {

    companion object {
        fun newInstance(): Fragment = OnboardingFragment()
    }

    private val disposables = CompositeDisposable()
    /**
     * Set in onAttach, and any use before that throws UninitializedPropertyAccessException, so no
     * earlier callback may touch it.
     */
    private lateinit var viewModel: OnboardingViewModel

    private val pagesAdapter = DelegatingAdapter(
        BenefitsPageAdapterDelegate()
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PagerScreenBinding
        get() = { p1, p2, p3 ->
            PagerScreenBinding.inflate(p1, p2, p3)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val factory = Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
            .viewModelFactory
        // ViewModelProvider scopes the instance to this fragment, so later lookups through the
        // same store return the same view model.
        viewModel = ViewModelProvider(this, factory).get(OnboardingViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // bindViewModel runs on every start, so each start adds three new subscriptions to the
        // composite that disposeOnStop receives.
        disposeOnStop(disposables, viewLifecycleOwner)
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the flag to false, and only the button press in setupListeners pushes
        // true.
        viewModel.loggedInStream.accept(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        // Once per view: each config starts another return reminder.
        // There is no observeOn here, so the config is handled on whatever thread emits it.
        viewModel.notificationStream
            .subscribeBy(
                onSuccess = ::startNotificationFlow
            )
            .addTo(disposables)
        setupListeners()
    }

    private fun bindViewModel() {
        // Subscribed with no handlers, so the stream runs only for its side effects and its values
        // are dropped.
        viewModel.finishStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.pagesStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::renderPages
            )
            .addTo(disposables)

        // Only the first component of each emitted selection is used on this screen.
        viewModel.pageSelectionStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (page) ->
                    showPage(page)
                }
            )
            .addTo(disposables)
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { viewModel.loggedInStream.accept(true) }
    }

    private fun setupViewPager() {
        // Swiping is off, so the page changes only through setCurrentItem in showPage.
        binding.pager.setUserInputEnabled(false)
        binding.pager.adapter = pagesAdapter
        TextViewUtils.applyDefaults(binding.pager)
        TextStyler.applyButtonStyle(binding.button)
        TextViewUtils.applyDefaults(binding.button)
        binding.button.pulse { true }
    }

    private fun showPage(page: OnboardingPageModel) {
        // A page of any other model type is ignored, leaving image, button and pager unchanged.
        if (page !is OnboardingPageWithToggle) return

        // Swaps the background image with a blink animation
        binding.image.fadeInAndRun {
            setImageResource(page.backgroundResource)
        }

        binding.button.setText(page.buttonText)
        // page.index has to be a position in the list last passed to renderPages.
        binding.pager.setCurrentItem(page.index)
    }

    private fun renderPages(pages: List<OnboardingPageModel>) {
        pagesAdapter.setItems(pages)
    }

    private fun startNotificationFlow(config: OnboardingNotificationConfig) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the config arrives.
        config.showReturnNotification(requireActivity())
    }
}
