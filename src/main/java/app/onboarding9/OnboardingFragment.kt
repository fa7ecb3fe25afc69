/*
 * Presents the onboarding screen. Taps on Get Started, Contact Us and the login link in the terms
 * text are pushed into an OnboardingPresenter, and its flows are subscribed from onStart. The
 * presenter comes from the factory exposed by the injected ViewModelFactoryProvider. Errors from
 * errorEvents are sent to one of the presenter's actions according to the type of the wrapped
 * throwable, and onError handles any other type.
 */
package app.onboarding9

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
import androidx.lifecycle.ViewModelProvider
import app.di6.ViewModelFactoryProvider
import app.errors.DefaultNetworkException
import app.errors.InviteExpiredError
import app.errors.RequestFailedException
import app.errors.ResponseEmptyException
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import data.error.OnboardingPresenter
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import onboarding.R
import onboardingui.OnboardingBinding
import view.setupRoundRectangleOnboardingMainButton

class OnboardingFragment : BaseBindingFragment<OnboardingBinding>() {

  private val disposables = CompositeDisposable()
  private lateinit var viewModel: OnboardingPresenter

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingBinding =
    OnboardingBinding::inflate

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The component is looked up by the provider interface, so it only needs to expose
    // viewModelFactory.
    val appComponent = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java)
    val viewModelFactory = appComponent.viewModelFactory
    viewModel = ViewModelProvider(this, viewModelFactory)[OnboardingPresenter::class.java]
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupGetStartedButton()
    setClickListeners()
    setupTermsText()
  }

  override fun onStart() {
    super.onStart()
    // Registered before observeViewModel adds anything, so every subscription made below lives in
    // this container.
    disposables.disposeOnStop(viewLifecycleOwner)
    observeViewModel()
  }

  private fun observeViewModel() {
    with(viewModel) {
      // The four flows without handlers are subscribed only to start them; an error they emit goes
      // to RxJava's global error handler by RxKotlin's default.
      getStartedFlow
          .subscribeBy()
          .addTo(disposables)

      loginFlow
          .subscribeBy()
          .addTo(disposables)

      fakeSubscriptionFlow
          .subscribeBy()
          .addTo(disposables)

      // Only this flow has an onNext handler; each error it emits goes to handleError.
      errorEvents
          .subscribeBy(
              onNext = ::handleError
          )
          .addTo(disposables)

      contactUsFlow
          .subscribeBy()
          .addTo(disposables)
    }
  }

  private fun setClickListeners() {
    binding.btnGetStarted.setOnClickListener {
      viewModel.getStartedConsumer.accept(Unit)
    }
    binding.btnContactUs.setOnClickListener {
      viewModel.openContactUs(requireContext())
    }
  }

  /**
   * The first matching branch wins. A ResponseEmptyException locks the fake subscription, a
   * RequestFailedException unlocks it, an InviteExpiredError acts as a login tap, and a
   * DefaultNetworkException acts as a Get Started tap.
   */
  private fun handleError(error: TrackerError) {
    val originalError = error.throwable
    val isEmptyError = originalError is ResponseEmptyException
    when {
      isEmptyError -> viewModel.onLockFakeSubscription()
      originalError is RequestFailedException -> {
        viewModel.onUnlockFakeSubscription()
      }
      originalError is InviteExpiredError -> {
        viewModel.onLoginClicked()
      }
      originalError is DefaultNetworkException -> {
        viewModel.onGetStartedClicked()
      }
      else -> viewModel.onError(error)
    }
  }

  private fun setupGetStartedButton() {
    binding.btnGetStarted.setupRoundRectangleOnboardingMainButton()
  }

  /**
   * Uses the same layout as the login screen's terms text: bold, underlined link text after the
   * prefix and a space, and tapping it pushes into loginConsumer.
   */
  private fun setupTermsText() = with(requireContext()) {
    val linkText = getString(R.string.onboarding_login_link)
    val text = SpannableStringBuilder(getString(R.string.onboarding_login_prefix))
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
        viewModel.loginConsumer.accept(Unit)
      }
    }
    // The first occurrence of the link text is used, so the clickable range lands on the styled
    // tail only if the prefix does not contain that text.
    val start = text.indexOf(linkText)
    text.setSpan(loginSpan, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.tvTerms.text = text
    // Required so the TextView routes taps to the ClickableSpan.
    binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
  }
}
