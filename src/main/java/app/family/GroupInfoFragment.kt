/*
 * Shows the group info screen. GroupInfoFragment inflates its binding through
 * GroupInfoBindingInflater and gets a GroupSetupViewModel in onAttach. In onViewCreated it
 * subscribes to the view model's streams and wires the three buttons. The streams feed the name
 * field, the avatar image and error snackbars, while each button hands the current name text to a
 * view model method. All subscriptions go into one CompositeDisposable that is cleared in
 * onDestroyView, so the view model must be set in onAttach before any of this runs.
 */
package app.family

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.groupname.GroupSetupViewModel
import app.groupname.databinding.GroupInfoBinding
import app.util.addTo
import app.error2.MappedError as TrackerError
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toAvatarModel
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import functions.TriFunction
import group.creation.ViewModelFactoryProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.styleSnackbar

class GroupInfoFragment: BaseBindingFragment<GroupInfoBinding>() {

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, GroupInfoBinding>
        get() = GroupInfoBindingInflater

    /**
     * Holds every subscription made in observeViewModel; clear keeps the container usable, so it
     * can accept new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()
    private val avatarLoader = AvatarImageLoader()
    private lateinit var viewModel: GroupSetupViewModel

    private fun bindClickListeners() {
        binding.btnSave.setOnClickListener(::onSaveClicked)
        binding.btnCreate.setOnClickListener(::onCreateClicked)
        binding.btnChangeAvatar.setOnClickListener(::onChangeAvatarClicked)
    }

    private fun onSaveClicked(view: View) {
        viewModel.navigateToCreateGroup(binding.etGroupName.text.toString())
    }

    private fun onCreateClicked(view: View) {
        viewModel.submitGroupNameInput(binding.etGroupName.text.toString())
    }

    private fun onChangeAvatarClicked(view: View) {
        viewModel.showJoinViaCodeDialog(childFragmentManager, binding.etGroupName.text.toString())
    }

    private fun observeViewModel() {
        with(viewModel) {
            suggestedGroupName.subscribeBy(onNext = ::setGroupTitle).addTo(disposables)
            // Subscribed without handlers, so the emitted values are not used on this screen.
            createGroupResult.subscribeBy().addTo(disposables)
            groupUiState.subscribeBy (onNext = ::loadAvatar).addTo(disposables)
            groupSelections.subscribeBy(onNext = ::handleError).addTo(disposables)
            groupNameChanges.subscribeBy().addTo(disposables)
        }
    }

    private fun handleError(error: TrackerError) {
        with (binding) {
            Snackbar.make(root, getString(error.messageRes), Snackbar.LENGTH_LONG).run {
                styleSnackbar(resources, null)
                show()
            }
        }
    }

    private fun loadAvatar(avatar: Avatar) {
        // The Avatar is converted using the fragment's context, so this must only run while the
        // fragment is attached; requireContext throws otherwise.
        avatarLoader.display(avatar.toAvatarModel(requireContext()), binding.ivAvatar)
    }

    private fun setGroupTitle(name: String) {
        binding.etGroupName.setText(name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this,
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).viewModelFactory()).get(GroupSetupViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        bindClickListeners()
        // Called after the subscriptions and listeners are in place, so anything the view model
        // emits in response reaches this screen.
        viewModel.onCreateClicked()
    }

    override fun onDestroyView() {
        // Everything observeViewModel added lives as long as the view, across stops.
        disposables.clear()
        super.onDestroyView()
    }
}
