/*
 * Shows a wrong-link screen where both the accept button and the back action push Unit into
 * OnboardingViewModel.triggerEvents. The view model's states are subscribed again on each onStart
 * into a shared CompositeDisposable, which is handed to disposeOnStop together with the view
 * lifecycle owner. onAttach must run first because it sets the lateinit view model.
 */
package invite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dependency.ViewModelFactoryProvider
import app.onboarding8.OnboardingViewModel
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import invite.databinding.FragmentWrongLinkBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.setupContainer

class WrongLinkFragment : BaseBindingFragment<FragmentWrongLinkBinding>() {

    /**
     * Set in onAttach; any access before that throws, because it is lateinit.
     */
    private lateinit var viewModel: OnboardingViewModel
    /**
     * One instance is reused across every start, so each onStart adds its new subscription to the
     * same set.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWrongLinkBinding =
        FragmentWrongLinkBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(
            this,
            Injector.getFragmentComponent(
                this,
                ViewModelFactoryProvider::class.java
            ).viewModelFactory
        ).get(OnboardingViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showWrongLinkContainer()
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with the view lifecycle owner, so the disposables are registered
        // again before the new subscription joins them.
        disposeOnStop(disposables, viewLifecycleOwner)
        observeLinkState()
    }

    private fun observeLinkState() {
        // Subscribed with no handlers; the subscription only keeps the states stream active.
        viewModel.states
            .subscribeBy()
            .addTo(disposables)
    }

    private fun setupClickListeners() {
        binding.wrongLinkAccept.setOnClickListener {
            // Emits the same Unit as onBackPressed, so accept and back look identical to the view
            // model.
            viewModel.triggerEvents.accept(Unit)
        }
    }

    private fun showWrongLinkContainer() {
        binding.wrongLinkContainer.setupContainer()
    }

    override fun onBackPressed() = viewModel.triggerEvents.accept(Unit)

    companion object {
        // Needs no arguments, because the screen reads nothing from a bundle.
        fun newInstance(): Fragment = WrongLinkFragment()
    }
}
