/*
 * Shows a user profile (name, avatar and plan badge) and turns taps into signals on the
 * presenter's relays. onAttach gets the presenter from the injected factory. onViewCreated then
 * subscribes to its streams and wires the click listeners, and both steps need viewModel and
 * binding to be in place. Avatar changes go through a bottom sheet and then a confirmation dialog,
 * and name edits go through a text dialog. Errors from planEvents go to the callback given to
 * create(), paired with the presenter's retry relay.
 */
package io

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.groups.ui.Avatar
import app.groups.ui.AvatarViewLoader
import app.groups.ui.toAvatarModel
import app.inject.ViewModelFactoryProvider
import app.error2.MappedError as TrackerError
import app.notifications.settings.EditProfilePresenter
import app.profile.PremiumStatus
import app.profile.ProfileInfoState
import app.profile.binding.InfoRowBinding
import app.profile.binding.PanelBinding
import app.util.addTo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import view.applyName
import view.dpToPx
import view.getColorCompat
import view.loadRoundedUrl
import yn.R

/**
 * create() sets errorCallback. A fragment the system recreates has none and drops its errors; its
 * host replaces it with a new one from create() each time the host's view is made.
 */
internal class ProfileFragment : BaseBindingFragment<PanelBinding>() {

    /**
     * Holds every subscription made in onViewCreated, so they can be released together in
     * onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Draws avatar models into ivAvatar for both renderAvatar and renderProfile.
     */
    private val avatarLoader = AvatarViewLoader()
    /**
     * Set in onAttach. Any read before that throws UninitializedPropertyAccessException, so
     * onBackPressed and the view setup depend on attach having run.
     */
    private lateinit var viewModel: EditProfilePresenter

    /**
     * Replays its latest value to new subscribers. It starts at false and is set to true by
     * renderAvatar and setAvatar.
     */
    private val loadingSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)
    private var errorCallback: (TrackerError, Consumer<Unit>) -> Unit = { _, _ -> }

    /**
     * PanelBinding's generated inflate, handed to the base class as the way to build binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PanelBinding =
        PanelBinding::inflate

    override fun onBackPressed() {
        // Back navigation is left to the presenter rather than handled here.
        viewModel.closeScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val viewModelFactory =
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).getViewModelFactory()
        // Scoping the provider to this fragment keeps one EditProfilePresenter in the fragment's
        // ViewModelStore, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[EditProfilePresenter::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every disposable added below is cleared together in onDestroyView.
        setupNameView()
        bindStateStreams()
        bindViewModelStreams()
        setupClickListeners()
    }

    override fun onDestroyView() {
        // clear() rather than dispose() leaves the CompositeDisposable usable, so the next
        // onViewCreated can add to it when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    private fun bindViewModelStreams() {
        // Subscribed with no handlers, only to keep these streams active while the view exists. An
        // error on them goes to RxJava's default error handler.
        viewModel.avatarPickEvents.subscribeBy().addTo(disposables)

        viewModel.avatarClosedEvents.subscribeBy().addTo(disposables)

        // A picked image Uri is shown at once through setAvatar.
        viewModel.avatarUriEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::setAvatar
            )
            .addTo(disposables)

        viewModel.profileUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    renderAvatar(it)
                }
            )
            .addTo(disposables)

        // Each close event opens the avatar options sheet.
        viewModel.closeEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    showAvatarSheet()
                }
            )
            .addTo(disposables)
    }

    private fun bindStateStreams() {
        viewModel.profileStates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::renderProfile
            )
            .addTo(disposables)

        viewModel.profileUpdatedEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)

        // Each TrackerError from planEvents reaches errorCallback through handleError.
        viewModel.planEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::handleError
            )
            .addTo(disposables)
    }

    private fun setupClickListeners() {
        // ivAvatar and topIcon both signal avatarPickRelay. Only trailingIcon opens the name
        // dialog.
        binding.trailingIcon.setOnClickListener(::onEditNameClicked)
        binding.ivAvatar.setOnClickListener(::onSubscribeClicked)
        binding.topIcon.setOnClickListener(::onUpgradeClicked)
    }

    private fun onEditNameClicked(view: View?) {
        // The dialog starts from the name currently shown, which renderProfile writes.
        showEditNameDialog(binding.tvProfileName.text.toString())
    }

    private fun onSubscribeClicked(view: View?) {
        viewModel.avatarPickRelay.accept(Unit)
    }

    private fun onUpgradeClicked(view: View?) {
        viewModel.avatarPickRelay.accept(Unit)
    }

    private fun handleError(error: TrackerError) {
        // Passing retryRelay as the Consumer lets the host call accept(Unit) to ask the presenter
        // to retry.
        val onRetryRelay = viewModel.retryRelay
        errorCallback(error, onRetryRelay)
    }

    private fun setupNameView() {
        binding.tvProfileName.applyName()
    }

    /**
     * Name and initials must both be non-null to build an Avatar. Otherwise default_avatar is
     * shown: a name "Ann" with null initials falls back to it. Unlike renderProfile, this leaves
     * the name text and plan badge alone and sets topIcon to the badge icon.
     */
    private fun renderAvatar(profile: ProfileInfoState) {
        loadingSubject.onNext(true)
        if (profile.name != null && profile.initials != null) {
            val context = requireContext()
            val avatar = Avatar(profile.name, profile.imageUrl, profile.initials, profile.backgroundColor)
            val avatarModel = avatar.toAvatarModel(context, cornerRadiusDp = 21f)
            avatarLoader.display(avatarModel, imageView = binding.ivAvatar)
        } else {
            binding.ivAvatar.setImageResource(R.drawable.default_avatar)
        }
        binding.topIcon.setImageResource(R.drawable.ic_profile_badge)
    }

    private fun showEditNameDialog(profileName: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.edit_name_title)

        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_edit_name, null)
        val input: TextInputEditText = view.findViewById(R.id.nameInput)
        // Single line of plain text, with the current name prefilled and focused.
        input.maxLines = 1
        input.inputType = InputType.TYPE_CLASS_TEXT

        input.setText(profileName)
        input.requestFocus()

        // Set up the buttons
        builder.setView(view)
        builder.setPositiveButton(R.string.save) { dialog, _ ->
            val name = input.text.toString()

            // Only an empty entry is dropped. Any other text, including only spaces, goes to
            // nameRelay unchanged, so "  " is sent and "" is not.
            if (name.isNotEmpty()) {
                viewModel.nameRelay.accept(name)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }

    /**
     * Uses the same avatar rule as renderAvatar, but also writes the name. When name or initials
     * is null, the name text keeps its previous value. The plan badge is updated in both cases.
     */
    private fun renderProfile(profile: ProfileInfoState) {
        if (profile.name != null && profile.initials != null) {
            val context = requireContext()
            val avatar = Avatar(profile.name, profile.imageUrl, profile.initials, profile.backgroundColor)
            binding.tvProfileName.text = profile.name
            val avatarModel = avatar.toAvatarModel(context, cornerRadiusDp = 21f)
            avatarLoader.display(avatarModel, imageView = binding.ivAvatar)
        } else {
            binding.ivAvatar.setImageResource(R.drawable.default_avatar)
        }
        renderPremiumStatus(profile.premiumStatus)
    }

    private fun renderPremiumStatus(premiumStatus: PremiumStatus) {
        // FREE hides the star and uses the secondary text color. Both premium tiers show the star
        // and share text_premium, differing only in background and title. Any other status leaves
        // the badge as it was.
        when (premiumStatus) {

            PremiumStatus.FREE -> {
                binding.contentLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_free_badge)
                binding.titleText.text = requireContext().getString(R.string.plan_free)
                binding.titleText.setTextColor(getColorCompat(R.color.text_secondary))
                binding.ivStar.visibility = View.GONE
            }
            PremiumStatus.PREMIUM -> {
                binding.contentLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_premium_badge)
                binding.titleText.text = requireContext().getString(R.string.plan_premium)
                binding.titleText.setTextColor(getColorCompat(R.color.text_premium))
                binding.ivStar.visibility = View.VISIBLE
            }
            PremiumStatus.SUPER_PREMIUM -> {
                binding.contentLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_super_premium_badge)
                binding.titleText.text = requireContext().getString(R.string.plan_super_premium)
                binding.titleText.setTextColor(getColorCompat(R.color.text_premium))
                binding.ivStar.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun setAvatar(imageUri: Uri) {
        loadingSubject.onNext(true)
        // The 21 dp value is converted to pixels for the current screen density before
        // loadRoundedUrl receives it.
        val imageSize = dpToPx(21f).toInt()
        // The local Uri is loaded as a string directly, without going through avatarLoader.
        binding.ivAvatar.loadRoundedUrl(imageUri.toString(), imageSize)
    }

    private fun showAvatarSheet() {
        // Inflated with no parent, then bound with InfoRowBinding to reach the two option rows.
        val view = layoutInflater.inflate(R.layout.sheet_avatar_options, null)
        val sheetBinding = InfoRowBinding.bind(view)
        val avatarOptionsDialog = BottomSheetDialog(requireContext()).apply {
            setContentView(view)
            // `this` is the bottom sheet, dismissed by the handlers
            sheetBinding.startLayout.setOnClickListener { onPickPhotoClicked(this) }

            sheetBinding.endLayout.setOnClickListener { onRemoveAvatarClicked(this) }
        }
        avatarOptionsDialog.show()
    }

    /**
     * Signals cameraRelay, then closes the sheet.
     */
    private fun onPickPhotoClicked(dialog: BottomSheetDialog) {
        viewModel.cameraRelay.accept(Unit)
        dialog.dismiss()
    }

    private fun onRemoveAvatarClicked(dialog: BottomSheetDialog) {
        // The sheet closes before the confirmation dialog opens, so only one is on screen.
        dialog.dismiss()
        showRemoveAvatarDialog()
    }

    private fun showRemoveAvatarDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.remove_avatar_title)
            .setPositiveButton(R.string.remove, ::onRemoveAvatarConfirmed)
            .setNegativeButton(R.string.cancel, ::onRemoveAvatarCancelled)
            .create()
            .show()
    }

    private fun onRemoveAvatarConfirmed(dialog: DialogInterface, which: Int) {
        // Only the confirm button signals removeAvatarRelay. Cancel just dismisses.
        viewModel.removeAvatarRelay.accept(Unit)
        dialog.dismiss()
    }

    private fun onRemoveAvatarCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {

        /**
         * Declared to return Fragment, so callers see none of ProfileFragment's own members. This
         * is the only place errorCallback is assigned.
         */
        fun create(errorCallback: (TrackerError, Consumer<Unit>) -> Unit): Fragment {
            val fragment = ProfileFragment()
            fragment.errorCallback = errorCallback
            return fragment
        }
    }
}
