/*
 * Runs a form screen for creating or editing a profile: a name field, an avatar image, an
 * agreement text and a save button. onAttach must run first, since it fetches the view model and
 * the navigation argument that onCreate and onViewCreated both use. In onViewCreated the fragment
 * subscribes to view model outputs that render the screen, the profile, the avatar and errors, and
 * it forwards clicks and text changes back as view model inputs. Three relays for edit mode, name
 * state and avatar loading are combined by canSubmit to enable the save button. A bottom sheet and
 * a confirm dialog turn avatar choices into view model inputs.
 */
package createprofile

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.component2.ViewModelFactoryProvider
import app.groups.ui.Avatar
import app.groups.ui.AvatarViewLoader
import app.groups.ui.toAvatarModel
import app.callafen.CallaFenFactory.getCallaFen
import app.res.layouts.LayoutIds
import app.res.layouts.OnboardingStep
import app.res.layouts.OnboardingSteps
import app.belvaren.ProfileSetupViewModel
import app.ui.binding.RowLayoutBinding
import app.ui.binding.SettingsFormBinding
import app.util.addTo
import navigation2.ProfileNavigationArgument as CreateProfileNavigationArgument
import app.error2.MappedError as TrackerError
import app.profile.avatar.CreateProfileAvatar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import di.lifecycle.Injector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fragment.BaseBindingFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import res.SnackbarActionText
import view.FocusUtils
import view.hideKeyboard
import view.TextStyler
import view.TextViewUtils
import view.dpToPx
import view.loadRoundedUrl
import view.styleSnackbar

class CreateProfileFragment : BaseBindingFragment<SettingsFormBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SettingsFormBinding
        get() = SettingsFormBinding::inflate

    /**
     * Holds every Rx subscription this fragment makes; onDestroyView clears it.
     */
    private val disposables = CompositeDisposable()
    private val imageLoader = AvatarViewLoader()
    private lateinit var viewModel: ProfileSetupViewModel
    private lateinit var argument: CreateProfileNavigationArgument

    /**
     * Starts as EMPTY, so the save button stays disabled in create mode until a non-blank name is
     * typed or a profile is rendered.
     */
    private val stateSubject: Relay<State> = BehaviorRelay.createDefault(State.EMPTY)
    /**
     * Has no initial value, so canSubmit emits nothing until renderScreen pushes isSaveForEdit;
     * until then the save button keeps the enabled state it had before.
     */
    private val avatarSubject: Relay<Boolean> = BehaviorRelay.create<Boolean>()
    /**
     * Starts false and is set to true by showAvatar and setAvatar.
     */
    private val loadingSubject: Relay<Boolean> = BehaviorRelay.createDefault(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java)
        viewModel = ViewModelProvider(this, component.viewModelFactory())
            .get(ProfileSetupViewModel::class.java)

        // Reads the argument back with getCallaFen under the same key that createFragment writes,
        // so the fragment is meant to be built through createFragment.
        argument =
            getCallaFen(arguments, KEY_CREATE_PROFILE_NAVIGATION_ARGUMENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeProfileStatus()

        // Passed on only when overlayScreen is non-null, and only once per fragment instance,
        // since this is in onCreate and not in onViewCreated.
        argument.overlayScreen?.let {
            viewModel.screenInput.accept(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything added to disposables below is cleared in onDestroyView and subscribed again
        // on the next onViewCreated.
        setupLayout()
        observeScreenState()
        bindViewModel()
        setupInputs(savedInstanceState)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun bindViewModel() {
        // nextOutput and avatarClosedOutput have no handlers, so any side effects they carry run
        // only while these subscriptions live, from onViewCreated to onDestroyView.
        viewModel.nextOutput
            .subscribeBy()
            .addTo(disposables)

        viewModel.avatarClosedOutput
            .subscribeBy()
            .addTo(disposables)

        viewModel.avatarUriOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::setAvatar)
            .addTo(disposables)

        viewModel.profileRequestOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showAvatar(it) })
            .addTo(disposables)

        viewModel.avatarRequestOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showImageSourceSheet() })
            .addTo(disposables)
    }

    private fun observeScreenState() {
        viewModel.navigationArgumentOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::renderScreen)
            .addTo(disposables)

        viewModel.navigationProfileOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::renderProfile)
            .addTo(disposables)

        viewModel.errorOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::handleError)
            .addTo(disposables)

        // canSubmit has no observeOn, so the button is updated on whatever thread the relays are
        // fed from; here that is the text watcher and the main-thread handlers.
        canSubmit().subscribeBy(onNext = {
            binding.saveButton.isEnabled = it
        }).addTo(disposables)
    }

    private fun observeProfileStatus() {
        viewModel.run {
            tutorialNavigationOutput
                .subscribeBy()
                .addTo(disposables)
        }
    }

    private fun setupInputs(savedInstanceState: Bundle?) {
        val bindingNotNull = binding
        // The argument is pushed on every view creation so that screen rendering gets
        // resubscribed. onNavigationArgumentReceived runs only on a fresh start, which keeps a
        // restored fragment from redoing that work.
        viewModel.navigationArgumentInput.accept(argument)

        if (savedInstanceState == null) {
            viewModel.onNavigationArgumentReceived(argument)
        }

        bindingNotNull.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // State is based on the trimmed text but gravity on the raw text. For "  ", state
                // is EMPTY while the text is still centered, because the editable is not empty.
                val state = when (editable != null && editable.trim().isNotEmpty()) {
                    true -> State.CHANGED
                    false -> State.EMPTY
                }

                stateSubject.accept(state)
                bindingNotNull.etName.gravity =
                    if (editable == null || editable.isEmpty()) Gravity.START else Gravity.CENTER
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        bindingNotNull.saveButton.setOnClickListener {
            // The trimmed name is sent, which matches the blank check that controls whether the
            // button is enabled.
            viewModel.onNameEntered(bindingNotNull.etName.text.toString().trim())
            bindingNotNull.etName.hideKeyboard()
        }

        bindingNotNull.divider.setOnClickListener {
            viewModel.nextInput.accept(Unit)
            bindingNotNull.etName.hideKeyboard()
        }
    }


    private fun handleError(error: TrackerError) {
        viewModel.reportError(error.throwable)
        // Each error is reported and then shown with a Retry action that pushes to retryInput. The
        // snackbar is styled relative to the save button.
        Snackbar
            .make(binding.createProfileContainer, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .also { it.styleSnackbar(resources, binding.saveButton) }
            .setAction(SnackbarActionText.retry) { viewModel.retryInput.accept(Unit) }
            .show()
    }

    private fun setupAgreementText() {
        binding.tvAgree.setText(
            HtmlCompat.fromHtml(getString(OnboardingStep.agreementText), HtmlCompat.FROM_HTML_MODE_LEGACY)
        )
        // Each tapped link is passed to the view model together with the terms and privacy URLs,
        // so the view model can tell which one was clicked.
        binding.tvAgree.movementMethod = LinkClickMovementMethod { url ->
            viewModel.onLinkClicked(
                getString(OnboardingStep.termsOfUseLink),
                getString(OnboardingStep.privacyPolicyLink),
                url
            )
        }
    }

    private fun setupLayout() = binding.run {
        // Waits for layout and then the next pre-draw before scrolling to the bottom.
        // bindingOrNull means the scroll is skipped if the view has been destroyed by then.
        TextViewUtils.runWhenLaidOut(createProfileContainer) {
            // Keep the bottom of the form in view once the layout is ready
            binding.scrollCreateProfileContainer.doOnPreDraw {
                bindingOrNull?.scrollCreateProfileContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }

        FocusUtils.requestFocus(etName)

        TextStyler.applyStyle(tvAgree)

        setupAgreementText()
    }

    /**
     * Unlike renderProfile, this marks the avatar as loading, which can make an unchanged name
     * submittable in edit mode, and it switches the end icon. It falls back to the placeholder
     * when name or initials is null.
     */
    private fun showAvatar(profile: CreateProfileAvatar) {
        loadingSubject.accept(true)

        if (profile.name != null && profile.initials != null) {
            val avatar = Avatar(
                name = profile.name,
                imageUrl = profile.imageUrl,
                initials = profile.initials,
                backgroundColor = profile.backgroundColor
            )

            avatar.toAvatarModel(requireContext()).let { avatarModel ->
                imageLoader.display(avatarModel, binding.ivAvatar)
            }
        } else {
            binding.ivAvatar.setImageResource(OnboardingSteps.avatarPlaceholder)
        }

        binding.iconEnd.setImageResource(OnboardingSteps.iconProfileAvatar)
    }

    private fun renderProfile(profile: CreateProfileAvatar) {
        if (profile.name != null && profile.initials != null) {
            val avatar = Avatar(
                name = profile.name,
                imageUrl = profile.imageUrl,
                initials = profile.initials,
                backgroundColor = profile.backgroundColor
            )

            // setText fires the text watcher and sets CHANGED. The IDLE pushed below must come
            // after it, or an untouched existing name would count as changed and enable save in
            // edit mode.
            binding.etName.setText(profile.name)
            avatar.toAvatarModel(requireContext()).let { avatarModel ->
                imageLoader.display(avatarModel, binding.ivAvatar)
            }
            stateSubject.accept(State.IDLE)
        } else {
            binding.ivAvatar.setImageResource(OnboardingSteps.avatarPlaceholder)
        }
    }

    private fun renderScreen(argument: CreateProfileNavigationArgument) = binding.run {
        iconEnd.setImageResource(argument.profileIconRes)
        saveButton.setIconResource(argument.buttonIconRes)
        // This supplies the first value that canSubmit needs before it can emit.
        avatarSubject.accept(argument.isSaveForEdit)

        // The title appears either in the toolbar or in labelBottom, never in both; the other one
        // is hidden.
        if (argument.isToolbarVisible) {
            toolbar.visibility = View.VISIBLE
            toolbar.title = getString(argument.titleRes)
            toolbar.setNavigationOnClickListener { onNavigateBack(it) }
            labelBottom.visibility = View.GONE
        } else {
            labelBottom.visibility = View.VISIBLE
            labelBottom.text = getString(argument.titleRes)
            toolbar.visibility = View.GONE
        }

        tvAgree.visibility = if (argument.isPrivacyPolicyVisible) View.VISIBLE else View.GONE
        return@run
    }

    /**
     * The toolbar back action hides the keyboard before closing, while the system back in
     * onBackPressed only closes.
     */
    private fun onNavigateBack(view: View) {
        binding.etName.hideKeyboard()
        viewModel.closeScreen()
    }

    override fun onBackPressed() {
        viewModel.closeScreen()
    }

    private fun setAvatar(imageUri: Uri) {
        loadingSubject.accept(true)
        // The corner radius is 41 dp converted by dpToPx and truncated by toInt, so 82.5 becomes
        // 82.
        val radius = dpToPx(41f)
        binding.ivAvatar.loadRoundedUrl(imageUri.toString(), radius.toInt())
        binding.iconEnd.setImageResource(OnboardingSteps.iconPickedAvatar)
    }

    /**
     * IDLE is set only by renderProfile, for a loaded name the user has not edited. CHANGED means
     * non-blank text was typed, and EMPTY means the text is blank or null.
     */
    private enum class State { IDLE, CHANGED, EMPTY }

    private fun showImageSourceSheet() {
        // The sheet layout is inflated with no parent, and the dialog then hosts it as its own
        // content view.
        val bottomSheetView = layoutInflater.inflate(LayoutIds.mainLayout, null)
        val bottomSheet = RowLayoutBinding.bind(bottomSheetView)

        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(bottomSheetView)

        bottomSheet.run {
            // The left panel sends skipInput and closes the sheet. The right panel closes it and
            // then asks for confirmation before anything is sent.
            leftPanel.setOnClickListener { onAvatarRequested(dialog, it) }
            rightPanel.setOnClickListener { onDiscardRequested(dialog, it) }
        }

        dialog.show()
    }

    private fun onAvatarRequested(dialog: BottomSheetDialog, view: View) {
        viewModel.skipInput.accept(Unit)
        dialog.dismiss()
    }

    private fun onDiscardRequested(
        dialog: BottomSheetDialog,
        view: View
    ) {
        dialog.dismiss()
        showDiscardDialog()
    }

    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(OnboardingStep.discardMessage)
            .setPositiveButton(OnboardingStep.discardConfirm, ::confirmDiscard)
            .setNegativeButton(OnboardingStep.discardCancel, ::cancelDiscard)
            .create()
            .show()
    }

    private fun confirmDiscard(dialog: DialogInterface, which: Int) {
        // Only a confirmed discard pushes profileRequestInput; cancelling just dismisses the
        // dialog.
        viewModel.profileRequestInput.accept(Unit)
        dialog.dismiss()
    }

    private fun cancelDiscard(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    // In edit mode an unchanged name is only submittable once an avatar has been set
    private fun canSubmit(): Observable<Boolean> = Observables.combineLatest(
        avatarSubject,
        stateSubject,
        loadingSubject
    ) { forEdit, state, avatarLoading ->
        if (forEdit) {
            // Edit mode with IDLE gives false while no avatar is loading and true once loading is
            // true. CHANGED is always true, and EMPTY is always false.
            state != State.EMPTY && (state == State.CHANGED || avatarLoading)
        } else {
            // In create mode, IDLE and CHANGED both allow saving.
            state != State.EMPTY
        }
    }

    companion object Factory {
        private const val KEY_CREATE_PROFILE_NAVIGATION_ARGUMENT = "create_profile_navigation_argument"

        fun createFragment(
            argument: CreateProfileNavigationArgument
        ): Fragment = CreateProfileFragment().apply {
            // Stores the argument in the bundle under the key that onAttach reads back.
            arguments = bundleOf(KEY_CREATE_PROFILE_NAVIGATION_ARGUMENT to argument)
        }
    }
}
