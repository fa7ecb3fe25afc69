/*
 * Runs a phone-number entry screen and wires its views to two presenters created in onAttach from
 * an injected factory. onViewCreated subscribes to the presenter streams before setupViews pushes
 * the navigation argument and hands over the click and text-change streams. Rx subscriptions share
 * one CompositeDisposable, while phone state is LiveData bound to viewLifecycleOwner. Mapped
 * errors arrive on countrySelectionsPublic and are shown either as a dialog or as a snackbar with
 * a retry action.
 */
package phonenumber

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.contacts.error.OpaqueError
import app.contacts.model.PhoneNumber
import app.di8.ViewModelFactoryProvider
import app.invite2.PhoneViewModel as InviteBySmsPresenter
import app.messaging.FlowPresenter
import app.res.dimens.TextStyleIds
import app.ui.binding3.FormScrollBinding
import app.util.addTo
import arguments.getPlaceArguments
import navigation2.PhoneNumberNavigationArgument
import app.error2.MappedError as TrackerError
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import res.SnackbarActionText
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents
import view.TextViewUtils
import view.hideKeyboard
import view.showKeyboard
import view.styleSnackbar

class PhoneNumberFragment : BaseBindingFragment<FormScrollBinding>() {

    /**
     * Both presenters are assigned in onAttach, and touching either one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FlowPresenter
    private lateinit var flowViewModel: InviteBySmsPresenter

    /**
     * It is cleared rather than disposed when the view is destroyed, so the same container keeps
     * accepting subscriptions when the view is recreated while the fragment lives.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FormScrollBinding
        get() = FormScrollBinding::inflate

    /**
     * Back press is routed to the presenter, which closes the flow.
     */
    override fun onBackPressed() {
        viewModel.closeFlow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both providers use this fragment as owner with the same factory, so the presenters are
        // scoped to the fragment, not the activity.
        val factory = Injector
                .getFragmentComponent(this, ViewModelFactoryProvider::class.java)
                .viewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(FlowPresenter::class.java)
        flowViewModel = ViewModelProvider(this, factory).get(InviteBySmsPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every subscription below is added to disposables, which is cleared when the
        // viewLifecycleOwner is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
        setupPhoneField()
        observeViewModels()
        setupViews(savedInstanceState)
    }

    private fun setupPhoneField() {
        applyHintSize()
        // Once the keyboard is shown, the scroll view scrolls to its bottom on the next pre-draw.
        // bindingOrNull is used because that callback can run after the view is gone.
        showKeyboard(binding.etPhoneNumber)
        TextViewUtils.doOnKeyboardShown(binding.phoneNumberContainer) {
            binding.scrollPhoneNumberContainer.doOnPreDraw {
                bindingOrNull?.scrollPhoneNumberContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun observeViewModels() {
        flowViewModel
                .phoneNumberStatePublic
                .observe(viewLifecycleOwner, ::bindPhoneText)
        // Subscribed with no handlers only to keep these streams active until the view is
        // destroyed.
        flowViewModel
                .inviteResultsPublic
                .subscribeBy()
                .addTo(disposables)
        viewModel
                .flowObservable
                .subscribeBy()
                .addTo(disposables)
        // Switched to the main thread because renderScreen and handleError touch views.
        flowViewModel
                .navigationArgumentUpdatesPublic
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = ::renderScreen
                )
                .addTo(disposables)
        // Each emission is a mapped error passed to handleError.
        flowViewModel
                .countrySelectionsPublic
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onNext = ::handleError
                )
                .addTo(disposables)
    }

    /**
     * Moving the selection to the text length puts the cursor after the last digit, so a 7-digit
     * national number leaves it at index 7.
     */
    private fun bindPhoneText(phoneNumber: PhoneNumber) {
        binding.tvCountryCode.text = phoneNumber.displayText
        binding.etPhoneNumber.setText(phoneNumber.nationalNumber)
        binding.etPhoneNumber.setSelection(phoneNumber.nationalNumber.length)
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // Read from the fragment arguments under the key set by newInstance.
        val navigationArgument = getPlaceArguments(arguments, KEY_NAVIGATION_ARGUMENT)
        flowViewModel
                .navigationArgumentStream
                .accept(navigationArgument)
        viewModel
                .navigationArgument = navigationArgument
        // Tracked only on first creation, so restoring after a configuration change doesn't record
        // it again.
        if (savedInstanceState == null) {
            flowViewModel.trackNavigationArgument(navigationArgument)
        }
        binding.btnSkip.setOnClickListener { onSkipClicked() }

        // Text changes and clicks are handed to the presenter as streams, and each click stream
        // hides the keyboard before emitting.
        flowViewModel.onSearchInput(binding.etPhoneNumber.textChangeEvents())
        flowViewModel.bindSelectCountry(binding.btnFromContacts.clicks()
                .doOnNext { binding.etPhoneNumber.hideKeyboard() })
        flowViewModel.bindContinueNavigation(binding.tvCountryCode.clicks()
                .doOnNext { binding.etPhoneNumber.hideKeyboard() })
        // Only this subscription is owned here: next-button clicks feed inviteRequestsPublic until
        // disposables is cleared.
        binding.btnNext.clicks()
                .doOnNext { binding.etPhoneNumber.hideKeyboard() }
                .subscribe(flowViewModel.inviteRequestsPublic)
                .addTo(disposables)
    }

    private fun renderScreen(argument: PhoneNumberNavigationArgument) {
        binding.btnNext.setIconResource(argument.iconRes)
        binding.btnSkip.visibility = if (argument.isSkipVisible) View.VISIBLE else View.GONE

        // The title goes either in the toolbar or in the subtitle text, never both, and only the
        // toolbar variant gets a close handler.
        if (argument.isToolbarVisible) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.title = getString(argument.titleRes)
            binding.toolbar.setNavigationOnClickListener { onNavigationClick() }
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = getString(argument.titleRes)
            binding.toolbar.visibility = View.GONE
        }
    }

    private fun onSkipClicked() {
        binding.etPhoneNumber.hideKeyboard()
        // Skip is signalled by pushing Unit into the presenter's consumer.
        viewModel.unitConsumer.accept(Unit)
    }

    private fun onNavigationClick() {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.closeFlow()
    }

    private fun handleError(mappedError: TrackerError) {
        // OpaqueError calls trackFlowStart and shows a modal dialog. Every other error is tracked
        // and shown as a long snackbar whose retry action pushes Unit into inviteFinishedPublic.
        if (mappedError.throwable is OpaqueError) {
            viewModel.trackFlowStart()
            showErrorDialog(mappedError.messageRes)
        } else {
            viewModel.trackError(mappedError.throwable)
            val contentView: View = binding.phoneNumberContainer
            val errorMessage = getString(mappedError.messageRes)
            val resources: Resources = resources
            val snackbar = Snackbar.make(
                    contentView,
                    errorMessage,
                    Snackbar.LENGTH_LONG
            )
            snackbar.styleSnackbar(resources, binding.btnNext)
            snackbar.setAction(SnackbarActionText.retry) { flowViewModel.inviteFinishedPublic.accept(Unit) }
            snackbar.show()
        }
    }

    /**
     * The dialog has a single OK button that only dismisses it.
     */
    private fun showErrorDialog(title: Int) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(title)
                .setPositiveButton(TextStyleIds.ok, DialogInterface.OnClickListener { dialog: DialogInterface, _ ->
                    dismissDialog(dialog)
                })
                .create()
                .show()
    }

    private fun dismissDialog(dialog: DialogInterface) {
        dialog.dismiss()
    }

    private fun applyHintSize() {
        // Shrinks the whole hint to 70% of the text size, so 20sp text gives a 14sp hint. The span
        // covers indexes 0 to the hint's length.
        val spannable = SpannableString(binding.etPhoneNumber.hint)
        spannable.setSpan(
                RelativeSizeSpan(0.7f), 0,
                spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.etPhoneNumber.hint = spannable
    }

    companion object {
        private const val KEY_NAVIGATION_ARGUMENT = "phone_number_navigation_argument"

        /**
         * bundleOf throws IllegalArgumentException if the argument type can't be stored in a
         * Bundle, and setupViews reads it back with the same key.
         */
        fun newInstance(argument: PhoneNumberNavigationArgument): Fragment {
            val fragment = PhoneNumberFragment()
            fragment.arguments = bundleOf(KEY_NAVIGATION_ARGUMENT to argument)
            return fragment
        }
    }
}
