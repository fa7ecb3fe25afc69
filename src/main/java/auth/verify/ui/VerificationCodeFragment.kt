/*
 * Shows a code-entry screen and connects it to an InviteFlowPresenter. onAttach resolves the
 * presenter. onViewCreated subscribes to its streams, sends an initial codeEvents item, wires
 * three click handlers and reports the screen as opened. Every subscription goes into one
 * CompositeDisposable that onStop clears and onStart refills, so the streams are observed only
 * while the fragment is started.
 */
package auth.verify.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.di7.InviteFlowComponent
import app.intro.flow.InviteFlowPresenter
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.google.android.material.snackbar.Snackbar
import databinding.CodeEntryBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.styleSnackbar

class VerificationCodeFragment : BaseBindingFragment<CodeEntryBinding>() {

    private lateinit var viewModel: InviteFlowPresenter
    /**
     * Holds every stream subscription, and its size is the flag onStart checks so it does not
     * subscribe a second time.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CodeEntryBinding
        get() = CodeEntryBinding::inflate

    private fun bindClicks() {
        binding.codeText.setOnClickListener(::onFirstButtonClick)
        binding.sendButton.setOnClickListener(::onSecondButtonClick)
        binding.inviteButton.setOnClickListener(::onResendClick)
    }

    /**
     * codeText and sendButton both call onInviteSent, differing only in the flag: false here, true
     * for sendButton.
     */
    private fun onFirstButtonClick(viewId: View) {
        viewModel.onInviteSent(false)
    }

    private fun onSecondButtonClick(viewId: View) {
        viewModel.onInviteSent(true)
    }

    private fun onResendClick(viewId: View) {
        viewModel.onInviteClicked()
    }

    private fun observeViewModel() {
        viewModel.codeStream
            .subscribeBy(onNext = ::setCode)
            .addTo(disposables)
        // These streams are subscribed with no callbacks, so their items go unused; only the
        // subscriptions, held in disposables, matter.
        viewModel.smsStream.subscribeBy().addTo(disposables)
        viewModel.inviteStream.subscribeBy().addTo(disposables)
        viewModel.linkStream
            .subscribeBy()
            .addTo(disposables)
        viewModel.sentStream.subscribeBy().addTo(disposables)
        viewModel.resultStream
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

    }

    /**
     * Each resultStream item becomes a long Snackbar on the root view, with the text taken from
     * the item's messageRes string resource.
     */
    private fun handleError(error: TrackerError) {
        val root = binding.root
        Snackbar.make(root, getString(error.messageRes), Snackbar.LENGTH_LONG).apply {
            styleSnackbar(resources, null)
            show()
        }
    }

    private fun sendInitialEvent() {
        viewModel.codeEvents.accept(Unit)
    }

    private fun setCode(code: String) {
        binding.codeText.setText(code)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)
        val viewModelFactory = component.provideViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(InviteFlowPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        sendInitialEvent()
        bindClicks()
        viewModel.onScreenOpened()
    }

    override fun onStart() {
        super.onStart()
        // On the first start the set is already filled by onViewCreated, so this is skipped; after
        // onStop empties it, the size is 0 and the streams are subscribed again.
        if (disposables.size() == 0) observeViewModel()
    }

    override fun onStop() {
        disposables.clear()
        super.onStop()
    }
}
