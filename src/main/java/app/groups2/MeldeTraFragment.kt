/*
 * Shows the screen where a code is typed in and joined with, and acts both as the source of
 * JoinIntent values and as the consumer of MeldeTraState values. User actions go through
 * resultSubject as intents: typed code, the join tap, retry, success and error logging.
 * initPresenter hands this fragment to a NewsViewBinder together with the use case, router and
 * tracker from InviteFlowComponent. Each incoming state sets the join button, the loading
 * indicator and the code error. One-off JoinEffect values arrive through effectConsumer and show a
 * snackbar or a success dialog.
 */
package app.groups2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import app.di7.InviteFlowComponent
import app.error2.MappedError
import app.invite4.NewsViewBinder
import app.res.ids2.ColorIds
import app.ui.dialogs.AnimatedTitleDialog
import app.util.emptyString
import code.input.CodeTextWatcher
import code.input.SlotMaskParser
import code.input.UppercaseCodeWatcher
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import meldetra.JoinEffect
import meldetra.JoinIntent
import meldetra.MeldeTraCodeState as MeldeTraState
import network.errors.ServerErrorException
import res.SnackbarActionText
import view.showKeyboard
import view.hideKeyboard
import view.doOnGlobalLayout
import view.styleSnackbar
import vj.MeldeTraBinding

class MeldeTraFragment : BaseBindingFragment<MeldeTraBinding>(), ObservableSource<JoinIntent>,
    Consumer<MeldeTraState> {

    /**
     * A PublishRelay never terminates, and it delivers each intent only to observers subscribed at
     * the moment accept is called.
     */
    private val resultSubject: com.jakewharton.rxrelay2.Relay<JoinIntent> = com.jakewharton.rxrelay2.PublishRelay.create()
    /**
     * Records whether an error is on the input layout, so clearCodeError only writes when there is
     * something to clear.
     */
    private var errorShown = false
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first access must not race between
     * threads.
     */
    private val dependencyLazy by lazy(LazyThreadSafetyMode.NONE) {
        Injector.getFragmentComponent(this, InviteFlowComponent::class.java).provideFeatureConfig()
    }
    /**
     * Exposed publicly so effects can be pushed in from outside. Each effect is routed to
     * handleEffect.
     */
    val effectConsumer: Consumer<JoinEffect> = Consumer { handleEffect(it) }

    /**
     * Every observer subscribes to the same relay, so all of them see the same stream of intents.
     */
    override fun subscribe(observer: Observer<in JoinIntent>) {
        resultSubject.subscribe(observer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCodeInput()
        binding.etCode.showKeyboard()
        initPresenter()
        bindJoinButton()
    }

    /**
     * A code that is not complete keeps the join button disabled, whatever the validity flag says.
     */
    override fun accept(state: MeldeTraState) {
        binding.joinButton.isEnabled = state.isCodeComplete
        dependency.onLoadingChanged(state.isLoading)

        if (!state.isCodeValid) {
            showCodeError()
        } else {
            clearCodeError()
        }
    }

    private fun setupCodeInput() {
        binding.meldeTraContainer.doOnGlobalLayout {
            // Bring the code field into view once the scroll container is about to draw
            binding.scrollMeldeTraCode.doOnPreDraw {
                bindingOrNull?.scrollMeldeTraCode?.fullScroll(View.FOCUS_DOWN)
            }
        }

        // The mask pattern comes from the string resource behind ColorIds.accentColorId and is
        // parsed by SlotMaskParser. The mask's unformatted text is then split into single
        // characters for CodeTextWatcher.
        val maskSymbols = ru.tinkoff.decoro.MaskImpl.createTerminated(SlotMaskParser().parseMask(getString(ColorIds.accentColorId)))
            .apply {
                setShowingEmptySlots(true)
                setHideHardcodedHead(true)
            }
            .also { mask ->
                UppercaseCodeWatcher(mask).installOn(binding.etCode)
            }
            .toUnformattedString()
            .toCharArray()
            .toList()

        // Typed code reaches the presenter only as JoinIntent.UpdateCode through this watcher.
        binding.etCode.addTextChangedListener(
            CodeTextWatcher(
                { requireActivity().hideKeyboard() },
                { resultSubject.accept(JoinIntent.UpdateCode(it)) },
                maskSymbols
            )
        )
    }

    private fun handleEffect(effect: JoinEffect) {
        when (effect) {
            is JoinEffect.ShowErrorWithRetry -> {
                // A server error is logged first. The snackbar's retry action then re-emits the
                // effect's own retryWish intent.
                handleError(effect.error)

                Snackbar
                    .make(binding.meldeTraContainer, getString(effect.error.messageRes), Snackbar.LENGTH_LONG)
                    .apply { styleSnackbar(resources, null) }
                    .setAction(SnackbarActionText.retry) { resultSubject.accept(effect.retryWish) }
                    .show()
            }
            is JoinEffect.ShowSuccess -> {
                // The success intent is emitted before the dialog is shown, under the
                // "ActionSuccessDialog" tag.
                resultSubject.accept(JoinIntent.JoinSuccess(effect.currentUserId))

                AnimatedTitleDialog.newInstance(ColorIds.primaryColorId)
                    .show(requireActivity().supportFragmentManager, "ActionSuccessDialog")
            }
        }
    }

    /**
     * Only a ServerErrorException produces a LogError intent. Any other throwable is not logged
     * here.
     */
    private fun handleError(error: MappedError) {
        (error.throwable as? ServerErrorException)?.let { throwable ->
            resultSubject.accept(JoinIntent.LogError(throwable.description))
        }
    }

    private fun showCodeError() {
        errorShown = true
        // A single space is used instead of empty text, so the error value is non-empty while
        // showing no words.
        binding.codeInputLayout.error = " "
    }

    private fun clearCodeError() {
        // Repeated valid states skip the write once the error has been cleared.
        if (errorShown) {
            binding.codeInputLayout.error = String.emptyString()
            errorShown = false
        }
    }

    private fun initPresenter() {
        val component = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)

        // Bound to viewLifecycleOwner rather than to the fragment, so the binding follows the
        // view's lifetime.
        NewsViewBinder(
            viewLifecycleOwner,
            component.provideAcceptInviteCodeUseCase(),
            component.provideInviteLinkRouter(),
            component.provideInviteTracker()
        ).bind(this)
    }

    private fun bindJoinButton() {
        binding.joinButton.setOnClickListener { resultSubject.accept(JoinIntent.Start) }
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, MeldeTraBinding>
        get() = MeldeTraBinding::inflate

    companion object {
        fun newInstance(): Fragment {
            return MeldeTraFragment()
        }
    }

    /**
     * Reads go through dependencyLazy, so the component is first looked up on the first accept
     * call.
     */
    private val dependency get() = dependencyLazy

}
