/*
 * Shows an onboarding pager that adds a tappable log-in line under it, driven by
 * OnboardingViewModel streams. onAttach obtains the view model. onViewCreated builds the pager,
 * the styled log-in text and the button listener, and subscribes to notificationStream. onStart
 * subscribes to the finish, pages and page-selection streams on the main thread. Each selection
 * carries a page and a flag: the page sets button text, background and pager position, and the
 * flag shows or hides the log-in line. Tapping the log-in words calls openNextScreen, while the
 * button pushes true into loggedInStream.
 */
package onboarding3

import adapters.DelegatingAdapter
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.onboarding.OnboardingPageModel
import app.onboarding.Page_1_34 as OnboardingPageWithTitle
import app.onboarding4.OnboardingViewModel
import app.onboarding10.ViewModelComponent2
import app.util.addTo
import com.dradario.familytracker.R
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import app.onboarding11.PagerTextBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import onboarding.notification.OnboardingReturnNotifier as OnboardingNotificationConfig
import onboarding.ui.TitlePageAdapterDelegate
import view.TextStyler
import view.TextViewUtils

class OnboardingLoginFragment : BaseBindingFragment<PagerTextBinding>() {

    companion object {
        fun newInstance(): Fragment = OnboardingLoginFragment()
    }

    private val disposables = CompositeDisposable()
    /**
     * Set in onAttach, and any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OnboardingViewModel

    private val pagesAdapter = DelegatingAdapter(
        TitlePageAdapterDelegate()
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PagerTextBinding
        get() = { p1, p2, p3 ->
            PagerTextBinding.inflate(p1, p2, p3)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val factory = Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
            .viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(OnboardingViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the flag to false, and only the button in setupListeners pushes true.
        viewModel.loggedInStream.accept(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        // Once per view: each config starts another return reminder.
        viewModel.notificationStream
            .subscribeBy(
                onSuccess = ::startNotificationFlow
            )
            .addTo(disposables)
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        disposeOnStop(disposables, viewLifecycleOwner)
        // bindViewModel runs on every start, adding three new subscriptions to the composite
        // handed to disposeOnStop.
        bindViewModel()
    }

    private fun bindViewModel() {
        viewModel.finishStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.pagesStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::renderPages
            )
            .addTo(disposables)

        viewModel.pageSelectionStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (page, shouldShowLogin) ->
                    showPage(page, shouldShowLogin)
                }
            )
            .addTo(disposables)
    }

    private fun setupListeners() {
        binding.button.setOnClickListener { viewModel.loggedInStream.accept(true) }
    }

    private fun setupViewPager() {
        // Swiping is off, so pages change only through setCurrentItem in showPage.
        binding.pager.setUserInputEnabled(false)
        binding.pager.adapter = pagesAdapter
        TextViewUtils.applyDefaults(binding.pager)
        TextStyler.applyButtonStyle(binding.button)
        TextViewUtils.applyDefaults(binding.button)
        // The log-in text is built once per view here, not on every page change.
        setupLoginLink()
    }

    private fun showPage(page: OnboardingPageModel, shouldShowLogin: Boolean) {
        // A page of any other model type is ignored, and neither the button, image, pager nor
        // log-in line changes.
        if (page !is OnboardingPageWithTitle) return

        binding.button.setText(page.buttonText)
        // The image is replaced at once, with no animation.
        binding.image.setImageResource(page.backgroundResource)
        binding.pager.setCurrentItem(page.index)
        // False sets the view to GONE, so the log-in line also stops taking layout space.
        binding.text.isVisible = shouldShowLogin
    }

    private fun renderPages(pages: List<OnboardingPageModel>) {
        pagesAdapter.setItems(pages)
    }

    private fun setupLoginLink() {
        val text = getString(R.string.log_in)
        // The message is the account prompt plus one space, with the log-in words appended right
        // after it.
        val mainMessage = SpannableStringBuilder(getString(R.string.already_have_account))
            .append(" ")
        val boldWordsSpan = StyleSpan(Typeface.BOLD)
        // start and underLineStart are the same offset, taken before the append: with a
        // 20-character prompt plus the space both are 21, and a 6-character log-in text makes bold
        // and underline cover 21 to 27.
        val start = mainMessage.length
        val underlinedWordSpan = UnderlineSpan()
        val underLineStart = mainMessage.length
        mainMessage.append(text)
            .setSpan(underlinedWordSpan, underLineStart, mainMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mainMessage.setSpan(boldWordsSpan, start, mainMessage.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Makes the appended log-in text clickable
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Leaves through the view model rather than through the loggedInStream path the
                // button uses.
                viewModel.openNextScreen()
            }
        }
        // indexOf returns the first match, which is the appended text only when the prompt itself
        // does not contain it; with the figures above it is 21, so the click range 21 to 27
        // matches the styled range.
        val clickableStartPosition = mainMessage.indexOf(text)

        mainMessage.setSpan(
            clickableSpan, clickableStartPosition, clickableStartPosition + text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        with(binding.text) {
            this.setText(mainMessage)
            // LinkMovementMethod routes taps on the text to the ClickableSpan, and without it
            // onClick would not fire.
            this.setMovementMethod(LinkMovementMethod.getInstance())
        }
    }

    private fun startNotificationFlow(config: OnboardingNotificationConfig) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the config arrives.
        config.showReturnNotification(requireActivity())
    }
}
