/*
 * Runs a reset-password screen that forwards what the user types and taps into a
 * Web2WebLoginPresenter and redraws itself from that presenter's streams. The presenter is created
 * in onAttach from an injected factory, and its email is seeded from the "source_arg" argument
 * that newInstance writes. onViewCreated sets up scrolling, the keyboard layout listener and click
 * handlers. Each onStart hands the shared CompositeDisposable to disposeOnStop with the view
 * lifecycle owner and then subscribes to the presenter's streams again. A global layout listener
 * hides or shows the logo and hint depending on keyboard height and on whether a login click has
 * been seen.
 */
package resetpassword

import di.lifecycle.Injector
import app.flow3.FlowDependencies
import app.login.Web2WebLoginPresenter
import network.ErrorStrings
import app.util.addTo
import app.util.emptyString
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import fragment.BaseBindingFragment
import databinding.ResetPasswordBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.TextViewUtils
import view.resetError
import functions.TriFunction

internal class ResetPasswordFragment : BaseBindingFragment<ResetPasswordBinding>() {

  /**
   * Holds every subscription made in bindViewModel, and bindViewModel runs again on each onStart.
   */
  private val disposables = CompositeDisposable()
  /**
   * Stays false until the first loginClicks emission, and while it is false onLayoutChanged keeps
   * the logo and hint hidden.
   */
  private var keyboardVisible = false
  /**
   * Kept in a field so the same listener instance can be passed to the remove call in
   * onDestroyView.
   */
  private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }

  private lateinit var viewModel: Web2WebLoginPresenter

  override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, ResetPasswordBinding> = Inflater

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setupClickListeners()
  }

  override fun onStart() {
    super.onStart()
    // Registers the container with the view lifecycle before any subscriptions for this start are
    // added to it.
    disposables.disposeOnStop(viewLifecycleOwner)
    bindViewModel()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val fragmentComponent = Injector.getFragmentComponent(this, FlowDependencies::class.java)
    val viewModelFactory = fragmentComponent.getViewModelFactory()
    // The provider is scoped to this fragment, so the same presenter instance is returned across
    // configuration changes.
    viewModel = ViewModelProvider(this, viewModelFactory)[Web2WebLoginPresenter::class.java]
    // A missing key gives the empty string, but requireArguments throws if the fragment has no
    // arguments bundle at all.
    viewModel.email = requireArguments().getString("source_arg", String.emptyString())
  }

  private fun setupViews() {
    setupPasswordScroll()
    registerKeyboardListener()
  }

  private fun registerKeyboardListener() {
    binding.scrollContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
  }

  override fun onDestroyView() {
    // The view is already detached here; the listener lives on the window's tree observer.
    activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    super.onDestroyView()
  }

  // The keyboard counts as open when it hides more than 15% of the screen height.
  private fun onLayoutChanged() {
    // Returns early when the layout callback fires after the binding is gone.
    val scrollContainer = bindingOrNull?.scrollContainer ?: return
    val r = Rect()
    scrollContainer.getWindowVisibleDisplayFrame(r)
    val screenHeight = scrollContainer.rootView.height

    // Example: with a root height of 2000 and a visible frame bottom of 1600, keypadHeight is 400,
    // which is above the threshold of 300.
    val keypadHeight = screenHeight - r.bottom

    // Hides the views when the keyboard is open or before any login click, and shows them only
    // when both conditions are false.
    if (keypadHeight > screenHeight * 0.15 || !keyboardVisible) {
      bindingOrNull?.ivLogo?.visibility = View.GONE
      bindingOrNull?.tvHint?.visibility = View.GONE
    } else {
      bindingOrNull?.ivLogo?.visibility = View.VISIBLE
      bindingOrNull?.tvHint?.visibility = View.VISIBLE
    }
  }

  // Scrolls to the bottom without leaving focus on the email field if the scroll moved it there.
  private fun setupPasswordScroll() {
    // Waits for layout and then for the next pre-draw, so the scroll range is measured before
    // fullScroll runs.
    TextViewUtils.afterLayout(binding.resetPasswordContainer) {
      binding.scrollContainer.doOnPreDraw {
        val isPasswordFocused = bindingOrNull?.tietEmail?.isFocused ?: false
        bindingOrNull?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
        if (!isPasswordFocused && bindingOrNull?.tietEmail?.isFocused == true) {
          bindingOrNull?.tietEmail?.clearFocus()
        }
      }
    }
  }

  private fun bindViewModel() {
    viewModel.emailInvalidDebounced
      .subscribeBy { invalid ->
        binding.tilEmail.apply {
          isErrorEnabled = invalid
          error = if (invalid) requireContext().getString(ErrorStrings.emailInvalid) else null
        }
      }
      .addTo(disposables)

    // take(1) means only the first emission sets the flag, while the subscription below reacts to
    // every emission.
    viewModel.loginClicks
      .take(1)
      .subscribeBy {
        keyboardVisible = true
      }
      .addTo(disposables)

    viewModel.loginClicks
      .subscribeBy {
        binding.tilEmail.apply {
          isErrorEnabled = true
          error = requireContext().getString(ErrorStrings.emailNotRegistered)
        }
      }
      .addTo(disposables)

    // The send button's enabled state is set directly to each emitted value.
    viewModel.emailInvalidState
      .subscribeBy { invalid ->
        binding.btnSend.isEnabled = invalid
      }
      .addTo(disposables)


    // On success, swaps the email field, back icon and send button for the done icon and the OK
    // button.
    viewModel.loginSuccesses
      .subscribeBy {
        binding.tilEmail.resetError()
        binding.tilEmail.isVisible = false

        binding.ivBack.isVisible = false
        binding.btnSend.isVisible = false

        binding.ivDone.isVisible = true
        binding.btnOk.isVisible = true
      }
      .addTo(disposables)

    // These are subscribed without handlers, so only their upstream effects run, and any error
    // goes to RxJava's global error handler.
    viewModel.backClicks.subscribe().addTo(disposables)
    viewModel.continueClicks.subscribe().addTo(disposables)
    viewModel.emailValidityUpdates.subscribe().addTo(disposables)
    viewModel.loginResults.subscribe().addTo(disposables)
  }

  private fun setupClickListeners() {
    binding.tietEmail.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        viewModel.getEmailInputSubject().accept(s.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })

    // The OK button and the back icon both push to the same back-click subject.
    binding.btnOk.setOnClickListener { onBackClicked() }
    binding.ivBack.setOnClickListener { onCloseClicked() }
    binding.btnSend.setOnClickListener { onSendClicked() }
    binding.tvHint.setOnClickListener { onResendClicked() }
  }


  private fun onBackClicked() {
    viewModel.getBackClickSubject().accept(Unit)
  }

  private fun onCloseClicked() {
    viewModel.getBackClickSubject().accept(Unit)
  }

  private fun onSendClicked() {
    // Null text is sent as an empty string.
    viewModel.getEmailSubmitSubject().accept(binding.tietEmail.text?.toString().orEmpty())
  }

  private fun onResendClicked() {
    viewModel.getContinueClickSubject().accept(Unit)
  }

  /**
   * Singleton used as bindingInflater that delegates to the generated binding's inflate.
   */
  private object Inflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, ResetPasswordBinding> {
    override fun invoke(
      inflater: LayoutInflater,
      viewGroup: ViewGroup?,
      attachToRoot: Boolean
    ): ResetPasswordBinding {
      return ResetPasswordBinding.inflate(inflater, viewGroup, attachToRoot)
    }
  }

  companion object {
    /**
     * The value stored under "source_arg" is read back in onAttach as the presenter's email.
     */
    fun newInstance(source: String): Fragment = ResetPasswordFragment().apply {
      arguments = bundleOf("source_arg" to source)
    }
  }
}
