/*
 * Shows the login screen and sends its taps into a LoginViewModel through the relays it exposes,
 * while subscribing to the view model's flows from onStart. onAttach gets the view model from the
 * injected factory and seeds its email from the fragment argument. onViewCreated wires the buttons
 * and the tappable terms text. Each result from loginMethodResults carries an error and an auth
 * state and is shown as a snackbar whose retry action depends on that state.
 */
package app.login2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.flow3.FlowDependencies
import app.signin.SignInMethod
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.network2.AuthState
import login.R
import loginui.LoginBinding
import ui.login.LoginViewModel
import res.SnackbarActionText
import view.styleSnackbar

class LoginFragment : BaseBindingFragment<LoginBinding>() {

  companion object Factory {
    fun newInstance(source: String): LoginFragment {
      return LoginFragment().apply {
        // Stored under the same key that onAttach reads back, so instances should be built here;
        // requireArguments in onAttach throws when no bundle is set.
        arguments = bundleOf("source_arg" to source)
      }
    }
  }

  /**
   * Holds every subscription made in observeViewModel; onStart hands it to disposeOnStop with the
   * view lifecycle owner before any subscription is added.
   */
  private val disposables = CompositeDisposable()

  private lateinit var viewModel: LoginViewModel

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LoginBinding =
    LoginBinding::inflate

  override fun onAttach(context: Context) {
    super.onAttach(context)

    val appComponent = Injector.getFragmentComponent(this, FlowDependencies::class.java)
    val viewModelFactory = appComponent.getViewModelFactory()
    // The provider is scoped to this fragment, so a later attach to the same fragment gets the
    // existing view model rather than a new one.
    viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    val source = requireArguments().getString("source_arg")
    // A missing argument leaves the view model's email as it was instead of clearing it.
    if (source != null) {
      viewModel.email = source
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setClickListeners()
    setupTermsText()
  }

  override fun onStart() {
    super.onStart()
    disposables.disposeOnStop(viewLifecycleOwner)

    observeViewModel()
  }

  private fun observeViewModel() {
    with(viewModel) {
      // Subscribing with no handlers only starts the flow, whose work happens inside the flow
      // itself; with RxKotlin's default, an error from such a flow goes to RxJava's global error
      // handler.
      clickFlow
          .subscribeBy()
          .addTo(disposables)

      continueFlow
          .subscribeBy()
          .addTo(disposables)

      nexFlow
          .subscribeBy()
          .addTo(disposables)

      // Each emission is destructured into its error and auth state, which select the snackbar
      // text and its retry behaviour.
      loginMethodResults
          .subscribeBy(
              onNext = { (error, loginStatus) -> showError(error, loginStatus) }
          )
          .addTo(disposables)
    }
  }

  private fun setClickListeners() {
    binding.btnEmail.setOnClickListener {
      viewModel.clicks.accept(SignInMethod.EMAIL)
    }
    binding.btnGoogle.setOnClickListener {
      viewModel.clicks.accept(SignInMethod.GOOGLE)
    }
    binding.btnContinue.setOnClickListener {
      viewModel.continueClicks.accept(Unit)
    }
    binding.btnContactUs.setOnClickListener {
      viewModel.openContactUs(requireContext())
    }
  }

  /**
   * Builds "prefix, space, link", with only the link part bold, underlined and clickable. For
   * example, a 10-character prefix puts the space at index 10, and both style spans start at 11.
   */
  private fun setupTermsText() = with(requireContext()) {
    val linkText = getString(R.string.login_link)
    val text = SpannableStringBuilder(getString(R.string.login_link_prefix))
        .append(" ")
    val spanBold = StyleSpan(Typeface.BOLD)
    val spanBoldStart = text.length
    val spanUnderline = UnderlineSpan()
    val spanUnderlineStart = text.length
    text.append(linkText)
    text.setSpan(spanUnderline, spanUnderlineStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    text.setSpan(spanBold, spanBoldStart, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    val loginSpan = object : ClickableSpan() {
      override fun onClick(v: View) {
        viewModel.nexClicks.accept(Unit)
      }
    }
    // indexOf returns the first match, so this span covers the appended link only when the prefix
    // does not itself contain the link text.
    val start = text.indexOf(linkText)
    text.setSpan(loginSpan, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tvTerms.text = text
    // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and
    // nexClicks would never fire.
    binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
  }

  private fun showError(error: TrackerError, loginStatus: AuthState) {
    // Only SignedOut gets a real retry, which repeats a Google sign-in click; in any other state
    // the retry action runs nothing.
    val action: () -> Unit = when (loginStatus) {
      AuthState.SignedOut -> { { viewModel.clicks.accept(SignInMethod.GOOGLE) } }
      else -> { {} }
    }
    val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
    snackbar.styleSnackbar(resources, null)
    snackbar.setAction(SnackbarActionText.retry) { action() }
    snackbar.show()
  }
}
