/*
 * Startup screen that connects a StartupViewModel to the view. onAttach resolves the view model
 * and collaborators through the Injector. onViewCreated ties the subscriptions to the view
 * lifecycle, hooks the animation end and subscribes to the view model streams, then signals
 * readiness. Privacy events open the consent dialog and mapped errors go to typed handlers. The
 * end of the animation sends a navigation event.
 */
package app.consent4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.consent.DialogParams
import app.consent3.ConsentStyle
import app.consent3.LegalLinks
import app.consent3.PrivacyParams
import app.contacts.IntentHolder
import app.di2.StartupDependencies
import app.errors.DefaultNetworkException
import app.errors.InviteExpiredError
import app.errors.RequestFailedException
import app.errors.ResponseEmptyException
import app.error2.MappedError
import app.res.strings.StringIds
import app.startup.StartupViewModel
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import consent2.ConsentManager
import consentres.ConsentStringIds
import consentui.ConsentBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import functions.TriFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class ConsentFragment : BaseBindingFragment<ConsentBinding>() {

    private val disposables = CompositeDisposable()

    private lateinit var viewModel: StartupViewModel
    private lateinit var dependencies: IntentHolder
    private lateinit var consentManager: ConsentManager

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, ConsentBinding>
        get() = { inflater, group, attachToParent ->
            ConsentBinding.inflate(inflater, group, attachToParent)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val deps = Injector.getFragmentComponent(this, StartupDependencies::class.java)
        // Scoped to this fragment, so the same StartupViewModel instance survives configuration
        // changes for as long as the fragment does.
        viewModel = ViewModelProvider(this, deps.getViewModelFactory()).get(StartupViewModel::class.java)
        dependencies = deps.getNavigationRouter()
        consentManager = deps.getEventBus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        disposables.disposeOnStop(viewLifecycleOwner)
        setupAnimation()
        // Subscribing before notifyViewReady means the streams are already observed when the view
        // model reacts to the init event.
        subscribeToViewModel()
        notifyViewReady()
    }

    override fun onStart() {
        super.onStart()
        // Streams cleared on stop are subscribed again when the view returns.
        if (view != null && disposables.size() == 0) {
            // On the first start, onViewCreated has already filled the container, so its size is
            // non-zero and this block is skipped, which avoids duplicate subscriptions. initEvents
            // is not sent again here.
            disposables.disposeOnStop(viewLifecycleOwner)
            subscribeToViewModel()
        }
    }

    private fun subscribeToViewModel() {
        // Calls to subscribeBy with no handlers only keep these streams subscribed; anything they
        // do happens inside the view model's own chains.
        viewModel.dailyPushEvents.subscribeBy().addTo(disposables)
        viewModel.loginEvents.subscribeBy().addTo(disposables)
        // Only the privacy and error streams touch the UI, so only they are moved to the main
        // thread before their handlers run.
        viewModel.privacyEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showGdpr(it) })
            .addTo(disposables)
        viewModel.onboardingEvents.subscribeBy().addTo(disposables)
        viewModel.errorEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { handleError(it) })
            .addTo(disposables)
        viewModel.retryEvents.subscribeBy().addTo(disposables)
        viewModel.consentEvents.subscribeBy().addTo(disposables)
    }

    private fun notifyViewReady() = viewModel.initEvents.accept(Unit)

    /**
     * Checks run in order and the first matching type wins. Only the fallback passes the whole
     * MappedError on; the typed handlers receive nothing.
     */
    private fun handleError(error: MappedError) =
        when (error.throwable) {
            is ResponseEmptyException -> viewModel.onResponseEmptyError()
            is RequestFailedException -> viewModel.onRequestFailedError()
            is InviteExpiredError -> viewModel.onInviteExpiredError()
            is DefaultNetworkException -> viewModel.onNetworkError()
            else -> viewModel.onGenericError(error)
        }

    private fun setupAnimation() {
        addAnimationEndListener()
    }

    private fun addAnimationEndListener() {
        // The listener reads the view model when the animation ends, so the view model from
        // onAttach must still be in place then.
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewModel.navigationEvents.accept(Unit)
            }
        })
    }

    private fun showGdpr(privacyParams: PrivacyParams) {
        // The values are read from resources on each call, so they follow the current locale.
        // secondId is passed as the privacy policy and firstId as the terms of use.
        val appName = getString(ConsentStringIds.appName)
        val privacyPassed = getString(StringIds.secondId)
        val termsOfUse = getString(StringIds.firstId)
        val params = DialogParams(
            appName = appName,
            accessMode = ConsentStyle.STRICT,
            appLegalInfo = LegalLinks(
                privacyPolicyUrl = privacyPassed,
                termsOfUseUrl = termsOfUse
            ),
            privacyParams = privacyParams
        )
        consentManager.showConsentDialog(params)
    }
}
