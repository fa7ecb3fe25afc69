/*
 * Runs an email sign-up screen by linking its views to a CreateProfileUseCase view model in both
 * directions. Text fields and buttons push values into the view model's inputs. The view model's
 * output streams set the error text, field error states, submit enabling, the login prompt and a
 * loading overlay. The view model is fetched in onAttach and given the source argument there,
 * before any view exists, so binding in onViewCreated can use it. All output subscriptions share
 * one CompositeDisposable, which onStop empties and onStart refills, and errors appear as a
 * snackbar whose retry action repeats a submit click.
 */
package ui.emailsignup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import databinding.FragmentEmailSignupBinding
import di.lifecycle.Injector
import app.error2.MappedError
import app.flow3.FlowDependencies
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import res.R
import signup.CreateProfileUseCase
import res.SnackbarActionText
import app.util.addTo
import app.util.emptyString
import view.applyBottomInset
import view.applyTopInset
import view.styleSnackbar

class EmailSignupFragment : BaseBindingFragment<FragmentEmailSignupBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailSignupBinding
        get() = { inflater, group, attachToParent ->
            FragmentEmailSignupBinding.inflate(inflater, group, attachToParent)
        }

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CreateProfileUseCase
    /**
     * Holds every subscription made in bindViewModel, and onStart reads its size to decide whether
     * those bindings are live.
     */
    private val disposables = CompositeDisposable()

    private fun bindViewModel() {
        // Effect streams are subscribed with no handlers, so whatever work they carry runs only
        // while the screen is bound.
        viewModel.nameInputEffects().subscribeBy().addTo(disposables)

        viewModel.emailInputEffects().subscribeBy().addTo(disposables)

        viewModel.passwordInputEffects().subscribeBy().addTo(disposables)

        // An empty message hides the view entirely: "" gives GONE, while any other text gives
        // VISIBLE with that text.
        viewModel.errorMessage()
            .subscribeBy(onNext = { errorMessage ->
                binding.tvEmailSignupError.visibility =
                    if (errorMessage.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvEmailSignupError.text = errorMessage
            })
            .addTo(disposables)

        // A true value shows the invalid-email message on the field and false clears it.
        viewModel.emailError()
            .subscribeBy(
                onNext = { isEnabled ->
                    binding.tilEmailSignupEmail.setErrorState(
                        isEnabled,
                        R.string.error_invalid_email
                    )
                }
            )
            .addTo(disposables)

        viewModel.passwordError()
            .subscribeBy(
                onNext = { isEnabled ->
                    binding.tilEmailSignupPassword.setErrorState(
                        isEnabled,
                        R.string.error_invalid_password
                    )
                }
            )
            .addTo(disposables)

        viewModel.closeEffects().subscribeBy().addTo(disposables)

        viewModel.submitEffects().subscribeBy().addTo(disposables)

        viewModel.loginEffects().subscribeBy().addTo(disposables)

        viewModel.submitEnabled()
            .subscribeBy(
                onNext = { isEnabled -> binding.btnEmailSignupSubmit.isEnabled = isEnabled }
            )
            .addTo(disposables)

        // INVISIBLE rather than GONE keeps the space of both login views, so the layout around
        // them does not shift when they toggle.
        viewModel.loginVisible()
            .subscribeBy(
                onNext = { isEnabled ->
                    binding.tvEmailSignupHaveAccount.visibility =
                        if (isEnabled) View.VISIBLE else View.INVISIBLE
                    binding.tvEmailSignupLogin.visibility =
                        if (isEnabled) View.VISIBLE else View.INVISIBLE
                }
            )
            .addTo(disposables)

        viewModel.loading()
            .subscribeBy(
                onNext = { isEnabled ->
                    binding.loadingLayout.root.visibility =
                        if (isEnabled) View.VISIBLE else View.GONE
                }
            )
            .addTo(disposables)

        viewModel.errors()
            .subscribeBy(onNext = { error -> showError(error) })
            .addTo(disposables)
    }

    /**
     * These listeners are not tracked by the disposables, so they stay attached for the view's
     * lifetime and are added once per view in onViewCreated, never in onStart.
     */
    private fun bindInputListeners() {
        binding.tietEmailSignupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Not needed
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Not needed
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, not the changed part, so the view model
                // always sees the full field value.
                viewModel.nameInput().accept(s.toString())
            }
        })

        binding.tietEmailSignupEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.emailInput().accept(s.toString())
            }
        })

        binding.tietEmailSignupPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordInput().accept(s.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
        })

        // Each tap sends Unit. The snackbar retry in showError feeds the same submit input.
        binding.btnEmailSignupSubmit.setOnClickListener { viewModel.submitClicks().accept(Unit) }
        binding.btnEmailSignupClose.setOnClickListener { viewModel.closeClicks().accept(Unit) }
        binding.tvEmailSignupLogin.setOnClickListener { viewModel.loginClicks().accept(Unit) }
    }

    private fun initViews() {
        binding.btnEmailSignupClose.applyTopInset()
        binding.tvEmailSignupPolicy.applyBottomInset()
        // Makes links in the policy text respond to taps.
        binding.tvEmailSignupPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The provider is scoped to this fragment, so the same view model instance is returned
        // while the fragment's ViewModelStore lives.
        viewModel = Injector.getFragmentComponent(this, FlowDependencies::class.java).getViewModelFactory()
            .let { viewModelFactory -> ViewModelProvider(this, viewModelFactory)[CreateProfileUseCase::class.java] }
        // requireArguments throws when no bundle was set, so the fragment must be built through
        // newInstance; a missing key falls back to an empty string.
        viewModel.setSource(requireArguments().getString("source_arg", String.emptyString()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions are cleared in onStop and bound again in onStart, and each recreated
        // view binds again here in onViewCreated.

        initViews()
        // Output bindings come before the listeners, and listener callbacks call into the view
        // model that onAttach already set.
        bindViewModel()
        bindInputListeners()
    }

    override fun onStart() {
        super.onStart()
        // Guards against double subscription. On first start, onViewCreated has already added 13
        // subscriptions, so the size is 13 and binding is skipped. After onStop the size is 0, so
        // a restart binds again.
        if (disposables.size() == 0) {
            bindViewModel()
        }
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the composite usable, which lets onStart add new
        // subscriptions to it.
        disposables.clear()
        super.onStop()
    }

    private fun showError(error: MappedError) {
        // The text comes from the error's string resource, and the snackbar is anchored to the
        // root view so it can show whatever view is focused.
        Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .apply {
                styleSnackbar(resources, null)
                setAction(SnackbarActionText.retry) { viewModel.submitClicks().accept(Unit) }
                show()
            }
    }

    /**
     * If [isEnable], make the TextInputLayout ui to look like an error state with [errorId] type.
     * If not, clear the error state.
     *
     * */
    private fun TextInputLayout.setErrorState(isEnable: Boolean, errorId: Int) {
        // Turning the error off also removes the error space and text, and the null on the next
        // line clears any message left over.
        isErrorEnabled = isEnable
        error = if (isEnable) getString(errorId) else null
    }

    companion object {

        fun newInstance(source: String): Fragment {
            return EmailSignupFragment().apply {
                // The key must match the "source_arg" read in onAttach, or the source falls back
                // to an empty string.
                arguments = bundleOf("source_arg" to source)
            }
        }
    }
}
