/*
 * A profile-name form with an avatar that sends view events into a ProfileSetupViewModel and
 * renders its Rx outputs. onAttach obtains the view model and reads the navigation argument, then
 * onViewCreated sets up the layout, subscribes the render and view-model streams, and only after
 * that pushes the argument into the view model. Three BehaviorSubjects (name state, editing mode
 * and a loading flag) are combined to enable the save button. All subscriptions share one
 * CompositeDisposable that is cleared when the view lifecycle is destroyed. Avatar actions go
 * through a bottom sheet and then a confirmation dialog.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import app.di.component2.ViewModelFactoryProvider
import app.groups.ui.Avatar
import app.groups.ui.AvatarViewLoader
import app.groups.ui.toAvatarModel
import app.callafen.CallaFenFactory.getCallaFen
import app.res.common.CommonStrings
import app.res.layouts.LayoutIds
import app.res.layouts.ProfileDrawables
import app.res.layouts.ProfileStrings
import app.belvaren.ProfileSetupViewModel
import app.ui.binding.EditFormBinding
import app.ui.binding.RowLayoutBinding
import app.util.addTo
import navigation2.ProfileNavigationArgument as CreateProfileNavigationArgument
import app.error2.MappedError as TrackerError
import app.profile.avatar.CreateProfileAvatar
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fragment.BaseBindingFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import view.EditTextUtils
import view.hideKeyboard
import view.TextStyler
import view.TextViewUtils
import view.dpToPx
import view.loadRoundedUrl
import view.styleSnackbar

class CreateProfileFragment2 : BaseBindingFragment<EditFormBinding>() {

    /**
     * EMPTY means the field is blank after trimming, and CHANGED means it holds non-blank text.
     * IDLE is pushed after a loaded profile name has been written into the field.
     */
    private enum class NameState {
        IDLE, CHANGED, EMPTY
    }

    /**
     * Assigned in onAttach, so any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationArgument: CreateProfileNavigationArgument

    private lateinit var viewModel: ProfileSetupViewModel
    /**
     * clear() rather than dispose() is used on this, so the same container can take new
     * subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    private val avatarRenderer = AvatarViewLoader()

    /**
     * These are BehaviorSubjects, so combineLatest gets each one's latest value at once.
     * editingSubject has no default, so canSubmitStream emits nothing until renderScreen pushes
     * isSaveForEdit, and until then the save button keeps its layout state.
     */
    private val nameStateSubject: Subject<NameState> = BehaviorSubject.createDefault(NameState.EMPTY)
    private val editingSubject: Subject<Boolean> = BehaviorSubject.create()
    private val loadingSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> EditFormBinding = EditFormBinding::inflate

    companion object {
        fun newInstance(argument: CreateProfileNavigationArgument): Fragment =
            CreateProfileFragment2().apply {
                // The key must match the one read back in onAttach.
                arguments = bundleOf(
                    "create_profile_navigation_argument" to argument
                )
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val component = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java)
        val viewModelFactory = component.viewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileSetupViewModel::class.java]
        navigationArgument = getCallaFen(arguments, "create_profile_navigation_argument")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadProfile()

        // overlayScreen is optional and is only forwarded when it is non-null.
        navigationArgument.overlayScreen?.also { overlayScreen ->
            viewModel.screenInput.accept(overlayScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Because this observer is tied to the view lifecycle, every view teardown disposes all
        // subscriptions, including the one made in onCreate. A recreated view therefore starts
        // without duplicate subscribers.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
        // Render streams are subscribed before setUpViews pushes the navigation argument, so the
        // screen and profile outputs already have listeners.
        setUpLayout()
        bindRenderStreams()
        bindViewModelStreams()
        setUpViews(savedInstanceState)
    }

    private fun bindViewModelStreams() {
        // These subscribe with no handlers, so the only effects are whatever happens upstream in
        // the view model.
        viewModel.nextOutput.subscribeBy().addTo(disposables)
        viewModel.avatarClosedOutput.subscribeBy().addTo(disposables)
        viewModel.avatarUriOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::setAvatar)
            .addTo(disposables)

        viewModel.profileRequestOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = this::renderAvatar)
            .addTo(disposables)

        viewModel.avatarRequestOutput
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { showImagePicker() })
            .addTo(disposables)
    }

    private fun bindRenderStreams() {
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
        // There is no observeOn here, so updates arrive on the thread that calls onNext. Every
        // onNext in this class runs in a main-thread callback.
        canSubmitStream()
            .subscribeBy(onNext = { binding.saveButton.isEnabled = it })
            .addTo(disposables)
    }

    private fun loadProfile() {
        viewModel.tutorialNavigationOutput.subscribeBy().addTo(disposables)
    }

    private fun setUpViews(savedInstanceState: Bundle?) {
        viewModel.navigationArgumentInput.accept(navigationArgument)
        // The view model comes from ViewModelProvider and outlives recreation, so it is notified
        // only on first creation. navigationArgumentInput above is fed every time so that a new
        // view renders again.
        if (savedInstanceState == null) {
            viewModel.onNavigationArgumentReceived(navigationArgument)
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The emptiness check trims the text but the gravity check does not. For example,
                // "  " gives EMPTY yet centres the text.
                nameStateSubject.onNext(if (s?.trim().isNullOrEmpty()) NameState.EMPTY else NameState.CHANGED)
                binding.etName.gravity = if (s.isNullOrEmpty()) Gravity.START else Gravity.CENTER
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.saveButton.setOnClickListener { onSaveClicked(binding, it) }
        binding.iconEnd.setOnClickListener { onCancelClicked(it) }
        binding.ivAvatar.setOnClickListener { onBackClicked(it) }
    }

    private fun onSaveClicked(binding: EditFormBinding, view: View) {
        // The trimmed text is sent, so surrounding spaces never reach the view model.
        val name = binding.etName.text.toString().trim()
        viewModel.onNameEntered(name)
        binding.etName.hideKeyboard()
    }

    private fun onCancelClicked(view: View) = onDismissRequested()

    private fun onBackClicked(view: View) = onDismissRequested()

    // A non-empty name is required; in edit mode an unchanged name also needs an avatar update.
    private fun canSubmitStream(): Observable<Boolean> = Observable.combineLatest(
        editingSubject, nameStateSubject, loadingSubject, Function3<Boolean, NameState, Boolean, Boolean> { isEditing, nameState, isLoading ->
            if (isEditing) {
                // Some cases traced through this: editing with IDLE and not loading gives false;
                // editing with IDLE after an avatar load gives true; not editing with IDLE gives
                // true.
                nameState != NameState.EMPTY && (nameState == NameState.CHANGED || isLoading)
            } else {
                nameState != NameState.EMPTY
            }
        })

    private fun handleError(error: TrackerError) {
        viewModel.reportError(error.throwable)
        // The error is reported before the snackbar is shown. Its action sends Unit to retryInput.
        Snackbar.make(binding.createProfileContainer, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .apply {
                styleSnackbar(resources, binding.saveButton)
                setAction(CommonStrings.snackbarAction) {
                    viewModel.retryInput.accept(Unit)
                }
            }
            .show()
    }

    private fun setUpAgreementText() {
        binding.tvAgree.text = HtmlCompat.fromHtml(getString(ProfileStrings.agreementText), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Each clicked link is passed along with both localised labels.
        binding.tvAgree.movementMethod = LinkClickMovementMethod { link: String ->
            viewModel.onLinkClicked(getString(ProfileStrings.termsOfUse), getString(ProfileStrings.privacyPolicy), link)
        }
    }

    private fun setUpLayout() {
        // The scroll waits for the next pre-draw so it runs after the keyboard resize has been
        // laid out. It reads bindingOrNull because the callback can fire after the view is gone.
        TextViewUtils.doOnKeyboardShown(binding.createProfileContainer) {
            binding.scrollCreateProfileContainer.doOnPreDraw {
                bindingOrNull?.scrollCreateProfileContainer?.fullScroll(View.FOCUS_DOWN)
            }
        }

        EditTextUtils.focusAndShowKeyboard(binding.etName)
        TextStyler.styleLinks(binding.tvAgree)
        setUpAgreementText()
    }

    override fun onBackPressed() {
        viewModel.closeScreen()
    }

    private fun onDismissRequested() {
        viewModel.nextInput.accept(Unit)
        binding.etName.hideKeyboard()
    }

    private fun renderAvatar(profile: CreateProfileAvatar) {
        // Setting loading to true lets an unchanged name be submitted in edit mode, as traced in
        // canSubmitStream.
        loadingSubject.onNext(true)
        // If either name or initials is null, the placeholder drawable is shown instead of a
        // generated avatar.
        if (profile.name == null || profile.initials == null) {
            binding.ivAvatar.setImageResource(ProfileDrawables.avatarPlaceholder)
        } else {
            avatarRenderer.display(
                Avatar(profile.name, profile.imageUrl, profile.initials, profile.backgroundColor)
                    .toAvatarModel(requireContext())
                , binding.ivAvatar)
        }
    }

    private fun renderProfile(profile: CreateProfileAvatar) {
        if (profile.name == null || profile.initials == null) {
            binding.ivAvatar.setImageResource(ProfileDrawables.avatarPlaceholder)
        } else {
            // setText fires the TextWatcher, which pushes CHANGED (or EMPTY for a blank name).
            binding.etName.setText(profile.name)
            avatarRenderer.display(
                Avatar(profile.name, profile.imageUrl, profile.initials, profile.backgroundColor)
                    .toAvatarModel(requireContext())
                , binding.ivAvatar)
            // This runs after setText, so it overrides the watcher's CHANGED. In edit mode, a name
            // that was only prefilled does not by itself enable saving.
            nameStateSubject.onNext(NameState.IDLE)
        }
    }

    private fun renderScreen(argument: CreateProfileNavigationArgument) {
        // The argument chooses the button icon and the editing mode. The toolbar and bottom label
        // are shown one at a time: one is VISIBLE and the other GONE.
        binding.saveButton.setIconResource(argument.buttonIconRes)
        editingSubject.onNext(argument.isSaveForEdit)
        if (argument.isToolbarVisible) {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbar.setNavigationOnClickListener { onToolbarBackClicked(it) }
            binding.labelBottom.visibility = View.GONE
        } else {
            binding.labelBottom.visibility = View.VISIBLE
            binding.toolbar.visibility = View.GONE
        }
        binding.tvAgree.visibility = if (argument.isPrivacyPolicyVisible) View.VISIBLE else View.GONE
    }

    private fun onToolbarBackClicked(view: View) {
        binding.etName.hideKeyboard()
        viewModel.closeScreen()
    }

    private fun setAvatar(imageUri: Uri) {
        loadingSubject.onNext(true)
        // 23dp is converted to pixels for loadRoundedUrl. Loading a chosen URI also marks the
        // avatar as updated through loadingSubject.
        val iconSize = dpToPx(23f).toInt()
        binding.ivAvatar.loadRoundedUrl(imageUri.toString(), iconSize)
    }

    private fun showImagePicker() {
        // Inflating with a null parent means any layout params on the root view are ignored. A new
        // sheet and binding are built on each request.
        val view = layoutInflater.inflate(LayoutIds.mainLayout, null)
        val pickerBinding = RowLayoutBinding.bind(view)

        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)

        pickerBinding.leftPanel.setOnClickListener { onSelectPhotoClicked(dialog, it) }
        pickerBinding.rightPanel.setOnClickListener { onDeleteAvatarClicked(dialog, it) }
        dialog.show()
    }

    private fun onSelectPhotoClicked(dialog: BottomSheetDialog, view: View) {
        // Choosing the photo panel sends Unit to skipInput and closes the sheet.
        viewModel.skipInput.accept(Unit)
        dialog.dismiss()
    }

    private fun onDeleteAvatarClicked(dialog: BottomSheetDialog, view: View) {
        // The sheet is dismissed before the confirmation dialog opens, so the two never stack.
        dialog.dismiss()
        showDeleteAvatarDialog()
    }

    private fun showDeleteAvatarDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(ProfileStrings.deleteAvatarMessage)
            .setPositiveButton(ProfileStrings.deleteAvatarConfirm, this::onDeleteAvatarConfirmed)
            .setNegativeButton(ProfileStrings.deleteAvatarCancel, this::onDeleteAvatarCancelled)
            .create().show()
    }

    private fun onDeleteAvatarConfirmed(dialog: DialogInterface, which: Int) {
        // Only confirming sends Unit to profileRequestInput, and cancelling just closes the
        // dialog.
        viewModel.profileRequestInput.accept(Unit)
        dialog.dismiss()
    }

    private fun onDeleteAvatarCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
