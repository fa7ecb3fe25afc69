/*
 * Shows an invite code, a loading indicator and a no-network panel, and reports user wishes such
 * as retries. States arrive through accept and set which views are visible; one-off effects arrive
 * through stateConsumer and handleResult, which show snackbars. Snackbar retry actions push wishes
 * into a relay that IxbeDorObserver subscribes to. onViewCreated only schedules the scroll to the
 * code and then hands the fragment to the observer.
 */
package app.invite3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import app.di7.InviteFlowComponent
import app.invitecode.databinding.InviteBinding
import app.invitecode.state.GenerateInviteCodeState
import app.invitecode.state.InviteCodeWish
import app.invitecode.state.ViewEffect
import res.SnackbarActionText
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import invite4.IxbeDorObserver
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.PublishRelay
import androidx.core.view.doOnLayout
import view.styleSnackbar

/**
 * Serves as both the source of user wishes and the consumer of states; IxbeDorObserver
 * connects both sides through bind(this).
 */
class InviteFragment : BaseBindingFragment<InviteBinding>(),
    ObservableSource<InviteCodeWish>, Consumer<GenerateInviteCodeState> {

    companion object {
        fun newInstance(): Fragment = InviteFragment()
    }

    /**
     * A PublishRelay never terminates and keeps no history, so wishes pushed before anything
     * subscribes are lost.
     */
    private val events = PublishRelay.create<InviteCodeWish>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> InviteBinding = InviteFragmentInflater

    /**
     * Every observer receives only the wishes pushed after it subscribes.
     */
    override fun subscribe(observer: Observer<in InviteCodeWish>) = events.subscribe(observer)

    override fun accept(state: GenerateInviteCodeState) {
        with(binding) {
            // Any state brings the content back, which undoes the no-network layout set by a
            // ShowNoConnectionError effect.
            contentContainer.visibility = View.VISIBLE
            noNetworkContainer.visibility = View.GONE
            // An empty code leaves the shown code in place, and a code differing only in case,
            // such as "abc12" against "ABC12", is not reassigned.
            if (state.code.isNotEmpty() && !viewInviteCode.code.equals(state.code, ignoreCase = true)) {
                viewInviteCode.code = state.code
            }
            progressBar.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            // The code is shown exactly when the progress bar is hidden: isLoading true gives
            // progress VISIBLE and code GONE.
            viewInviteCode.visibility = if (progressBar.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scrollToInviteCode()
        bindViewModel()
    }

    private fun bindViewModel() {
        val component = Injector.getFragmentComponent(this, InviteFlowComponent::class.java)
        val viewModel = component.provideGenerateInviteCodeUseCase()
        val analytics = component.provideInviteAnalytics()
        // The observer is given viewLifecycleOwner rather than the fragment, together with the use
        // case and analytics from the fragment's component.
        IxbeDorObserver(viewLifecycleOwner, viewModel, analytics).bind(this)
    }

    private fun handleResult(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowNoConnectionError -> {
                Snackbar.make(
                    binding.generateInviteCodeContainer,
                    getString(effect.error.messageRes),
                    Snackbar.LENGTH_LONG
                )
                    .apply { styleSnackbar(resources, null) }
                    .setAction(SnackbarActionText.retry) {
                        events.accept(InviteCodeWish.Retry)
                    }.show()

                // Besides the snackbar, the content is swapped for the no-network panel until the
                // next state arrives.
                binding.contentContainer.visibility = View.GONE
                binding.noNetworkContainer.visibility = View.VISIBLE
            }
            is ViewEffect.ShowErrorWithRetry -> {
                Snackbar.make(
                    binding.generateInviteCodeContainer,
                    getString(effect.error.messageRes),
                    Snackbar.LENGTH_LONG
                )
                    .apply { styleSnackbar(resources, null) }
                    .setAction(SnackbarActionText.retry) {
                        // Retry sends whichever wish the effect carries, so the failed action is
                        // repeated rather than a fixed one.
                        events.accept(effect.retryWish)
                    }.show()
            }
            is ViewEffect.HideProgress -> Unit
        }
    }

    private fun scrollToInviteCode() {
        // Waiting for layout and then the next pre-draw means the scroll view knows its full
        // content height before fullScroll moves to the bottom.
        binding.generateInviteCodeContainer.doOnLayout {
            binding.scrollGenerateInviteCode.doOnPreDraw {
                // The view may already be destroyed when the pre-draw callback fires
                bindingOrNull?.scrollGenerateInviteCode?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Public so the observer can route effects here; each effect is handled on the calling thread
     * through handleResult.
     */
    val stateConsumer: Consumer<ViewEffect> = Consumer {
        handleResult(it)
    }

}
