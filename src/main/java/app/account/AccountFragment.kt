/*
 * Hosts a screen bound to ControlPanelBinding whose clicks and streams drive a HomePlacesPresenter
 * obtained in onAttach. onViewCreated subscribes to three presenter streams, wires the clicks and
 * then calls onSkipClicked once. The subscriptions live in one CompositeDisposable; onStart makes
 * them again whenever it is empty. Errors from placeObservable become snackbars whose retry
 * submits the same default home name as the primary button.
 */
package app.account

import account.res.Strings
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.ControlPanelBinding
import app.component2.HistoryEntryPoint
import app.map3.HomePlacesPresenter
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import res.SnackbarActionText
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.styleSnackbar

class AccountFragment : BaseBindingFragment<ControlPanelBinding>() {

    /**
     * Supplies the base class with the function that creates the ControlPanelBinding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ControlPanelBinding = AccountFragmentInflater

    private lateinit var viewModel: HomePlacesPresenter

    private val disposables = CompositeDisposable()

    /**
     * The view model is resolved here so it exists before onViewCreated uses it, and with the
     * fragment as owner the same instance is returned for later calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(
            this,
            Injector.getFragmentComponent(this, HistoryEntryPoint::class.java).viewModelFactory
        ).get(HomePlacesPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables.disposeOnStop(viewLifecycleOwner)
        observeState()
        bindClicks()
        viewModel.onSkipClicked()
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions cleared on the previous stop are made again when the screen returns.
        if (disposables.size() == 0) {
            // On the first start this branch is skipped, because onViewCreated has already filled
            // the composite, so subscriptions are never made twice.
            disposables.disposeOnStop(viewLifecycleOwner)
            observeState()
        }
    }

    private fun bindClicks() {
        binding.subtitleText.setOnClickListener {
            viewModel.onSkipAddTutorial()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.submitHomeName(getString(Strings.defaultHomeName))
        }
    }

    /**
     * Every subscription is added to disposables, so its size is zero only when none are active.
     */
    private fun observeState() {
        // No callbacks are given, so results are discarded and only the work done upstream of
        // these streams matters.
        viewModel.homeNameFlow.subscribeBy()
            .addTo(disposables)
        viewModel.tutorialFlow.subscribeBy()
            .addTo(disposables)
        viewModel.placeObservable.subscribeBy(onNext = ::handleError)
          .addTo(disposables)
    }

    /**
     * Each emitted error gets its own long snackbar with the message from its messageRes.
     */
    private fun handleError(it: TrackerError) {
        Snackbar.make(binding.root, getString(it.messageRes), Snackbar.LENGTH_LONG)
                .apply { styleSnackbar(resources, null) }
                .setAction(SnackbarActionText.retry) {
                    viewModel.submitHomeName(getString(Strings.defaultHomeName))
                }.show()
    }
}
