/*
 * Collects a phone number for an invite, pushes the field's text and button clicks into two view
 * models, and renders what they emit back. Both view models come from one factory in onAttach.
 * onViewCreated then sets up the field, subscribes to the view models' streams and wires the
 * views, in that order. Every Rx subscription goes into one CompositeDisposable, which is emptied
 * when the view is destroyed. Errors from countrySelectionsPublic become a dialog for OpaqueError
 * and a snackbar with a retry action otherwise.
 */
package phonenumber

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import arguments.getPlaceArguments
import navigation2.PhoneNumberNavigationArgument
import app.error2.MappedError as TrackerError
import com.google.android.material.snackbar.Snackbar
import app.di8.ViewModelFactoryProvider
import app.ui.binding3.FormScrollExtendedBinding
import di.lifecycle.Injector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.contacts.error.OpaqueError
import fragment.BaseBindingFragment
import app.invite2.PhoneViewModel as InviteBySmsPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.messaging.InvitePresenter
import app.contacts.model.PhoneNumber
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxbinding3.view.clicks
import res.SnackbarActionText
import app.res.dimens.TextStyleIds
import app.util.addTo
import view.hideKeyboard
import view.showKeyboard
import view.styleSnackbar
import view.whenLaidOut

class PhoneNumberFragment2: BaseBindingFragment<FormScrollExtendedBinding>() {

    private lateinit var viewModel: InvitePresenter
    private lateinit var flowViewModel: InviteBySmsPresenter

    /**
     * Emptied with clear() rather than dispose() on view ON_DESTROY, so the same container still
     * accepts subscriptions if the fragment later creates a new view.
     */
    private val disposables = CompositeDisposable()

    companion object {

        // The bundle key must match the one setupViews passes to getPlaceArguments, or the
        // argument will not be found when the screen is built.
        fun newInstance(argument: PhoneNumberNavigationArgument): Fragment {
            return PhoneNumberFragment2().apply {
                arguments = bundleOf(
                    "phone_number_navigation_argument" to argument
                )
            }
        }
    }

    override val bindingInflater: (inflater: LayoutInflater,
                                   container: ViewGroup?,
                                   attachToRoot: Boolean) -> FormScrollExtendedBinding
        get() = FormScrollExtendedBinding::inflate

    /**
     * Back presses go to closeFlow instead of the default back handling.
     */
    override fun onBackPressed() {
        viewModel.closeFlow()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are scoped to this fragment, so they outlive view recreation; fetching
        // them in onAttach makes them ready before onViewCreated uses them.
        val factory = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory()

        viewModel = ViewModelProvider(this, factory).get(InvitePresenter::class.java)
        flowViewModel = ViewModelProvider(this, factory).get(InviteBySmsPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle rather than the fragment, so subscriptions end with each view
        // instance.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
        setupPhoneField()
        // Runs before setupViews, so the navigationArgumentUpdatesPublic subscription already
        // exists when setupViews pushes the argument into navigationArgumentStream.
        bindObservers()
        setupViews(savedInstanceState)
    }

    private fun onSkipClick(view: View) {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.clickEvents.accept(Unit)

    }

    private fun onEditClick(view: View) {
        viewModel.editClickEvents.accept(Unit)

    }

    /**
     * OpaqueError records a flow start and shows a dismiss-only dialog. Any other error is tracked
     * and shown as a long snackbar whose retry action emits Unit on inviteFinishedPublic.
     */
    private fun handleError(error: TrackerError) {

        if (error.throwable is OpaqueError) {
            viewModel.trackFlowStart()
            showErrorDialog(error.messageRes)
        } else {
            viewModel.trackError(error.throwable)
            val message = getString(error.messageRes)
            val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            snackbar.styleSnackbar(resources, binding.btnNext)
            snackbar.setAction(SnackbarActionText.retry) {

                flowViewModel.inviteFinishedPublic.accept(Unit)
            }
            snackbar.show()
        }
    }

    /**
     * Scales the whole hint, from index 0 to its length, to 70% of the field's text size; typed
     * text keeps full size.
     */
    private fun applyHintSizing() {
        val hintSpan = SpannableString(binding.etPhoneNumber.hint)
        hintSpan.setSpan(
            RelativeSizeSpan(0.7f),
            0,
            hintSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.etPhoneNumber.hint = hintSpan
    }

    private fun setupPhoneField() {
        applyHintSizing()
        binding.etPhoneNumber.showKeyboard()

        // Waits for the container's layout and then the next pre-draw before scrolling to the
        // bottom. bindingOrNull is used because the callback can fire after the view is gone.
        binding.phoneNumberContainer.whenLaidOut {
            binding.scrollPhoneNumberContainer.doOnPreDraw {
                bindingOrNull?.scrollPhoneNumberContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    private fun renderScreen(argument: PhoneNumberNavigationArgument) {

        binding.tvSkip.isVisible = argument.isSkipVisible

        // The subtitle shows only when the toolbar is hidden; for example, isToolbarVisible = true
        // hides it.
        binding.subtitleText.isVisible = when {
            argument.isToolbarVisible -> {
                false
            }
            else -> true
        }

    }

    /**
     * The only button is the positive one, labelled by TextStyleIds.bodyStyle, and it just
     * dismisses the dialog.
     */
    private fun showErrorDialog(@StringRes titleRes: Int) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(titleRes)
            .setPositiveButton(TextStyleIds.bodyStyle, ::dismissDialog)
            .create()
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun bindObservers() {
        flowViewModel.phoneNumberStatePublic.observe(viewLifecycleOwner) { updateFields(it) }
        // These subscriptions attach no handlers and only keep the streams subscribed until the
        // disposables are cleared.
        flowViewModel.inviteResultsPublic
            .subscribeBy()
            .addTo(disposables)
        viewModel.flowObservable
            .subscribeBy()
            .addTo(disposables)
        viewModel.inviteCodeResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)
        viewModel.sendingLinkResults
            .subscribeBy()
            .addTo(disposables)

        flowViewModel.navigationArgumentUpdatesPublic
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderScreen)
            .addTo(disposables)

        flowViewModel.countrySelectionsPublic
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
    }

    /**
     * Moves the cursor to the end of the inserted number; for "5551234" the selection lands at 7.
     * setText also fires the TextWatcher, so the Next button state follows the model's value.
     */
    private fun updateFields(phoneNumber: PhoneNumber) {
        binding.tvCountryCode.text = phoneNumber.displayText
        binding.etPhoneNumber.setText(phoneNumber.nationalNumber)
        binding.etPhoneNumber.setSelection(phoneNumber.nationalNumber.length)
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        val argument = getPlaceArguments(arguments, "phone_number_navigation_argument")
        flowViewModel.navigationArgumentStream.accept(argument)
        viewModel.navigationArgument = argument
        // Tracks the argument only on first creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) flowViewModel.trackNavigationArgument(argument)
        binding.tvSkip.setOnClickListener { onSkipClick(it) }
        // Hands the field's text change stream to the view model, which decides how to subscribe
        // to it.
        flowViewModel.onSearchInput(binding.etPhoneNumber.textChangeEvents())
        flowViewModel.bindSelectCountry(
            binding.btnFromContacts.clicks()
                .doOnNext { binding.etPhoneNumber.hideKeyboard() }
        )

        flowViewModel.bindContinueNavigation(
            binding.tvCountryCode.clicks()
                .doOnNext { binding.etPhoneNumber.hideKeyboard() }
        )

        // Each Next click first hides the keyboard, then is emitted into inviteRequestsPublic.
        binding.btnNext.clicks()
            .doOnNext { binding.etPhoneNumber.hideKeyboard() }
            .subscribe(flowViewModel.inviteRequestsPublic)
            .addTo(disposables)


        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field disables Next and shows gOrBlock; any text enables Next and hides
                // the block. isInvisible keeps the block's layout space, so the layout does not
                // shift.
                binding.btnNext.isEnabled = !s.isNullOrEmpty()
                binding.gOrBlock.isInvisible = !s.isNullOrEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The delete button sends Unit on editClickEvents.
        binding.deleteButton.setOnClickListener { onEditClick(it) }
    }
}
