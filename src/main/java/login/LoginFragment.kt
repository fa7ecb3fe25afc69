/*
 * Shows the email/password login screen and forwards every user input to LoginViewModel as stream
 * events. Text changes and clicks are pushed into the view model's relays. On each start, the
 * fragment subscribes to the view model's output streams and turns them into field errors, button
 * state, progress visibility and error snackbars. The fragment must be built with newInstance,
 * because onAttach reads its arguments to seed the current email.
 */
package login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.error2.MappedError
import app.flow3.FlowDependencies
import app.network2.AuthState
import app.network2.LoginStrings
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import res.SnackbarActionText
import databinding.LoginBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import login2.LoginViewModel
import loginclick.LoginClick
import view.styleSnackbar

class LoginFragment : BaseBindingFragment<LoginBinding>() {

    /**
     * Set in onAttach, so it must not be touched before the fragment is attached.
     */
    private lateinit var viewModel: LoginViewModel
    /**
     * Holds every subscription made in bindViewModelEvents. It is handed to disposeOnStop with the
     * view lifecycle owner on each onStart.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoginBinding = LoginBinding::inflate

    /**
     * Obtains the view model from a factory supplied by the injected FlowDependencies, scoped to
     * this fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val dependency = Injector.getFragmentComponent(this,
            FlowDependencies::class.java
        )
        val factory = ViewModelProvider(this, dependency.getViewModelFactory())
        viewModel = factory[LoginViewModel::class.java]

        // requireArguments throws if the fragment was created without arguments. If ARG_SOURCE is
        // absent, getString returns null and no email is set.
        requireArguments().getString(ARG_SOURCE)?.also { from ->
            viewModel.setCurrentEmail(from)
        }
    }

    /**
     * Listeners are attached here because they need the binding, which only exists once the view
     * is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // The container is registered before the subscriptions are added, so each start's
        // subscriptions end up in a container tied to the view lifecycle.
        disposables.disposeOnStop(viewLifecycleOwner)
        bindViewModelEvents()
    }

    private fun performGoogleLogin() {
        viewModel.clickEvents.accept(LoginClick.GOOGLE)
    }

    private fun submitCredentials() {
        val username = binding.tietLoginEmail.text?.toString() ?: ""
        val password = binding.tietLoginPassword.text?.toString() ?: ""
        viewModel.credentialEvents.accept(username to password)
    }

    /**
     * The retry action depends on the failed method. SignedOut repeats the Google login, and
     * EmailCredentials resubmits whatever the fields hold now. Any other state gets a retry button
     * that does nothing.
     */
    private fun showError(error: MappedError, loginMethod: AuthState) {
        // The snackbar action repeats the login attempt that failed.
        val retry: () -> Unit = when (loginMethod) {
            AuthState.SignedOut -> this::performGoogleLogin
            is AuthState.EmailCredentials -> this::submitCredentials
            else -> { {} }
        }
        val resources = resources
        val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
        snackbar.styleSnackbar(resources, null)
        snackbar.setAction(SnackbarActionText.retry) { retry() }
        snackbar.show()
    }

    /**
     * When isEnable is false the error text is cleared to null, and errorId goes unused.
     */
    private fun setFieldError(
        textInput: TextInputLayout,
        isEnable: Boolean,
        @StringRes errorId: Int
    ) {
        textInput.isErrorEnabled = isEnable
        textInput.error = if (isEnable) getString(errorId) else null
    }

    private fun bindViewModelEvents() {
        // These six streams are only subscribed, with no callbacks, so whatever they do happens
        // inside the streams themselves.
        viewModel.continueAction.subscribeBy()
            .addTo(disposables)

        viewModel.googleFormNavigation.subscribeBy()
            .addTo(disposables)

        viewModel.emailLoginFlow.subscribeBy()
            .addTo(disposables)

        viewModel.contactUsAction.subscribeBy()
            .addTo(disposables)

        viewModel.emailValidation.subscribeBy()
            .addTo(disposables)

        viewModel.passwordValidationAction.subscribeBy()
            .addTo(disposables)

        // The field error shows when the stream emits false and clears when it emits true.
        viewModel.emailErrorState.subscribeBy {
            setFieldError(binding.tilLoginEmail, !it, LoginStrings.invalidEmail)
        }.addTo(disposables)

        viewModel.passwordErrorState.subscribeBy {
            setFieldError(binding.tilLoginPassword, !it, LoginStrings.invalidPassword)
        }.addTo(disposables)

        // The continue button is enabled only while the form validation stream last emitted true.
        viewModel.loginFormValidation.subscribeBy {
            binding.buttonContinue.isEnabled = it
        }.addTo(disposables)

        // INVISIBLE keeps the indicator's layout space, unlike the GONE used for the full-screen
        // progress below.
        viewModel.loadingFlag.subscribeBy {
            binding.ivLoginProgress.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }.addTo(disposables)

        viewModel.loadingStream.subscribeBy {
            if (it) {
                binding.vProgressBackground.visibility = View.VISIBLE
                binding.pbProgress.visibility = View.VISIBLE
            } else {
                binding.vProgressBackground.visibility = View.GONE
                binding.pbProgress.visibility = View.GONE
            }
        }.addTo(disposables)

        // Each emission is a pair of error and login method, and every one shows a snackbar, so
        // this stream carries only failures.
        viewModel.loginResult.subscribeBy { (loginResult, loginMethod) ->
            showError(loginResult, loginMethod)
        }.addTo(disposables)
    }

    private fun setupListeners() {
        binding.tvRegisterLink.setOnClickListener {
            onCreateEmailAccountClick(it)
        }

        binding.googleSignUpButton.setOnClickListener {
            onGoogleClick(it)
        }

        binding.facebookSignUpButton.setOnClickListener {
            onFacebookClick(it)
        }

        binding.restoreButton.setOnClickListener {
            onRestoreClick(it)
        }

        // The continue button submits the email and password, not a phone login.
        binding.buttonContinue.setOnClickListener {
            onPhoneClick(it)
        }

        binding.btnBack.setOnClickListener {
            onBackClick(it)
        }

        // The full current text is sent after every edit, so the view model sees each intermediate
        // value.
        binding.tietLoginEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emailEvents.accept(s?.toString() ?: "")
            }

            override fun beforeTextChanged(v: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(v: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.tietLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordEvents.accept(s?.toString() ?: "")
            }

            override fun beforeTextChanged(v: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(v: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun onCreateEmailAccountClick(view: View) {
        viewModel.clickEvents.accept(LoginClick.CREATE_EMAIL_ACCOUNT)
    }

    private fun onGoogleClick(view: View) {
        performGoogleLogin()
    }

    /**
     * Restore sends an event on the Google relay, not a Google login click.
     */
    private fun onRestoreClick(view: View) {
        viewModel.googleEvents.accept(Unit)
    }

    private fun onPhoneClick(view: View) {
        submitCredentials()
    }

    /**
     * Back sends a continue event.
     */
    private fun onBackClick(view: View) {
        viewModel.continueEvents.accept(Unit)
    }

    /**
     * The Facebook button opens contact-us through the view model, passing a Context that
     * requireContext guarantees while attached.
     */
    private fun onFacebookClick(view: View) {
        viewModel.openContactUs(requireContext())
    }

    companion object {
        const val ARG_SOURCE = "source_arg"

        /**
         * Puts source into the arguments under ARG_SOURCE, which onAttach later reads.
         */
        fun newInstance(source: String): LoginFragment {
            val f = LoginFragment()
            f.arguments = bundleOf(ARG_SOURCE to source)
            return f
        }
    }
}
