/*
 * A bottom sheet that lists a group's members and shows the group name, with buttons to rename the
 * group, remove members, and leave or delete the group. In onAttach the fragment gets a
 * GroupMembersViewModel scoped to itself and loads the group whose id is kept in the arguments. On
 * every start it subscribes to the view model's streams on the main thread and draws each
 * emission. User choices go through confirm dialogs that push values into the view model's
 * triggers. Leave, delete, rename, close and error results each dismiss the sheet, and an error
 * first passes its message resource to the error callback.
 */
package creategroup

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.analytics4.Answer
import app.error2.MappedError
import app.groups.ui3.MemberListAdapter
import app.inject.session.FlowComponentDependencies
import app.ui.dialogs.BindingBottomSheetDialog
import app.util.addTo
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.textfield.TextInputEditText
import commonui.R
import di.lifecycle.Injector
import functions.TriFunction
import groupmembers.GroupMembersViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import managegroup.EditGroupDefaults
import managegroup.EditGroupStrings
import managegroup.EditGroupStyle
import managegroup.databinding.FragmentEditGroupBinding
import groupactions.EditGroupAction
import view.dpToPx
import view.reset

internal class EditGroupFragment :
    BindingBottomSheetDialog<FragmentEditGroupBinding>() {

    companion object

    private lateinit var viewModel: GroupMembersViewModel

    private val disposables = CompositeDisposable()

    /**
     * Tapping a member's action passes that member's name and id to a confirmation dialog, which
     * sends the id to removeMemberTriggers only on yes.
     */
    private val membersAdapter =
        MemberListAdapter({ name, id ->
            showRenameConfirmation(
                name,
                id
            )
        }, EditGroupDefaults.itemBackground)

    /**
     * Starts as a no-op, so renderError can run safely when no caller has set a callback.
     */
    private var errorCallback: (Int) -> Unit = {}
    // Kept in the arguments, which the system gives back to a fragment it recreates.
    private val groupId: String
        get() = arguments?.getString("groupId").orEmpty()

    /**
     * The base class calls this lambda to inflate the binding, passing the inflater, the optional
     * parent and the attach flag straight through.
     */
    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentEditGroupBinding> {
        return { inflater, container, attachToRoot ->
            FragmentEditGroupBinding.inflate(inflater, container, attachToRoot)
        }
    }

    // Above three members the list gets a fixed height and scrolls on its own
    private fun updateListHeight(membersCount: Int) {
        // With 3 members the list wraps its content and doesn't scroll by itself. With 4 it gets a
        // fixed 280 dp height, converted to pixels for this context, and nested scrolling is
        // turned on so it scrolls inside the sheet.
        val hasManyMembers = membersCount > 3
        binding.rvMembers.layoutParams = binding.rvMembers.layoutParams.apply {
            height = if (hasManyMembers) {
                requireContext().dpToPx(280f).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding.rvMembers.isNestedScrollingEnabled = hasManyMembers
    }

    private fun bindViewModel() {
        // combineLatest waits until both streams have emitted once, then emits on each change of
        // either stream; first is the member list and second is the admin flag.
        Observables.combineLatest(viewModel.friendsState, viewModel.isCurrentUserAdminState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { renderMembers(it.first, it.second) },
            )
            .addTo(disposables)

        viewModel.closeDialogEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { dismissFragment() }
            )
            .addTo(disposables)

        viewModel.removeMemberResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)

        viewModel.leaveResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { dismissFragment() }
            )
            .addTo(disposables)

        viewModel.deleteResultStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { dismissFragment() }
            )
            .addTo(disposables)

        viewModel.renameResults
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { dismissFragment() }
            )
            .addTo(disposables)

        viewModel.groupNameEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = this::renderGroupName
            )
            .addTo(disposables)

        viewModel.groupActionEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = this::renderGroupAction
            )
            .addTo(disposables)

        // Each value on this stream is treated as an error: it is reported and the sheet closes.
        viewModel.groupStateFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = this::renderError
            )
            .addTo(disposables)
    }

    private fun setClickListeners() {
        // The close icon goes through onEditNameClick, which only dismisses. The edit-name icon
        // goes through onSaveNameClick, which opens the rename dialog prefilled with the shown
        // name.
        binding.ivClose.setOnClickListener { view -> onEditNameClick(view) }
        binding.ivEditGroupName.setOnClickListener { view -> onSaveNameClick(view) }
    }

    private fun onEditNameClick(view: View) {
        dismissFragment()
    }

    private fun onSaveNameClick(view: View) {
        // The analytics call runs before the dialog opens, so it is recorded even if the user then
        // cancels.
        viewModel.trackDismiss()
        showRenameDialog(binding.tvGroupName.text.toString())
    }

    private fun renderError(error: MappedError) {
        errorCallback(error.messageRes)
        dismissFragment()
    }

    private fun setupMembersList() {
        binding.rvMembers.adapter = membersAdapter
        binding.tvGroupAction.reset()
    }

    /**
     * A yes answer is tracked and then fires deleteTrigger, and the sheet closes when
     * deleteResultStream emits.
     */
    private fun showDeleteGroupDialog() {
        showConfirmDialog(
            requireContext().getString(EditGroupStrings.deleteGroupTitle),
            requireContext().getString(EditGroupStrings.deleteGroup),
            {
                viewModel.trackAction(Answer.YES)
                viewModel.deleteTrigger.accept(Unit)
            },
            { viewModel.trackAction(Answer.NO) }
        )
    }

    private fun showRenameConfirmation(memberName: String, memberId: String) {
        showConfirmDialog(
            requireContext().getString(EditGroupStrings.renameConfirmTitle, memberName),
            requireContext().getString(EditGroupStrings.renameConfirm),
            {
                // The member id goes out before the answer is tracked, and only the yes path
                // removes anyone.
                viewModel.removeMemberTriggers.accept(memberId)
                viewModel.trackAnswer(true)
            },
            { viewModel.trackAnswer(false) }
        )
    }

    private fun showRenameDialog(groupName: String) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(EditGroupStrings.renameTitle)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_group_name, null)
        val input = dialogView.findViewById<TextInputEditText>(R.id.edit_group_name)!!
        // The input is single-line plain text and starts filled with the current name.
        input.setMaxLines(1)
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setText(groupName)
        input.requestFocus()
        builder.setView(dialogView)

        // Blank text sends nothing, but the dialog still closes either way. A sent name closes the
        // sheet once renameResults emits.
        builder.setPositiveButton(EditGroupStrings.save) { dialog, _ ->
            if (input.text.toString().isNotEmpty()) {
                viewModel.renameTrigger.accept(input.text.toString())
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(EditGroupStrings.cancel) { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }

    /**
     * Only admins see the edit-name icon, and the adapter gets the same flag. The list jumps back
     * to the top after each update.
     */
    private fun renderMembers(friends: List<GroupMember>, isCurrentUseAdmin: Boolean) {
        binding.ivEditGroupName.isVisible = isCurrentUseAdmin
        updateListHeight(friends.size)
        membersAdapter.updateMembers(friends, isCurrentUseAdmin)
        binding.rvMembers.scrollToPosition(0)
    }

    private fun renderGroupAction(editGroupAction: EditGroupAction?) {
        // Each LEAVE or DELETE emission sets the label and a new click listener that replaces the
        // old one. A null action closes the sheet.
        when (editGroupAction) {
            EditGroupAction.NO_ACTION -> {
                binding.tvGroupAction.isVisible = false
            }

            EditGroupAction.LEAVE_GROUP -> {
                binding.tvGroupAction.isVisible = true
                binding.tvGroupAction.text = requireContext().getString(EditGroupStrings.leaveGroup)
                binding.tvGroupAction.setOnClickListener { onLeaveGroupClick(it) }
            }

            EditGroupAction.DELETE_GROUP -> {
                binding.tvGroupAction.isVisible = true
                binding.tvGroupAction.text =
                    requireContext().getString(EditGroupStrings.deleteGroup)
                binding.tvGroupAction.setOnClickListener { onDeleteGroupClick(it) }
            }

            null -> {
                dismissFragment()
            }
        }
    }

    private fun onLeaveGroupClick(view: View) {
        showLeaveGroupDialog()
    }

    private fun onDeleteGroupClick(view: View) {
        showDeleteGroupDialog()
    }

    private fun renderGroupName(title: String) {
        binding.tvGroupName.text = title
    }

    /**
     * The title and the confirm button both use the leaveGroup text.
     */
    private fun showLeaveGroupDialog() {
        showConfirmDialog(
            requireContext().getString(EditGroupStrings.leaveGroup),
            requireContext().getString(EditGroupStrings.leaveGroup),
            {
                viewModel.trackActionForGroup(Answer.YES)
                viewModel.leaveTrigger.accept(Unit)
            },
            {
                viewModel.trackActionForGroup(Answer.NO)
            }
        )
    }

    /**
     * Shared by the delete, leave and member-removal prompts. The positive button runs its
     * callback and then dismisses, and the negative button runs its callback and then cancels. The
     * cancel label is always EditGroupStrings.cancel.
     */
    private fun showConfirmDialog(
        title: String,
        actionText: String,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit
    ) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setPositiveButton(actionText) { dialog, _ ->
            onPositiveButtonClick()
            dialog.dismiss()
        }
        builder.setNegativeButton(EditGroupStrings.cancel) { dialog, _ ->
            onNegativeButtonClick()
            dialog.cancel()
        }
        builder.show()
    }

    fun dismissFragment() {
        dismiss()
    }

    fun setErrorCallback(onErrorCallback: (Int) -> Unit) {
        this.errorCallback = onErrorCallback
    }

    /**
     * Replaces any existing arguments with a new bundle holding only the id. It must be called
     * before the fragment attaches, since onAttach reads the id to load the group, and an unset id
     * yields an empty string.
     */
    fun setGroupId(groupId: String) {
        arguments = bundleOf("groupId" to groupId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val flowDependencies = Injector.getFragmentComponent(
            this,
            FlowComponentDependencies::class.java
        )
        val modelFactory = flowDependencies.viewModelFactory
        // Scoping to this fragment lets the view model outlive a configuration change. loadGroup
        // still runs on every attach, including after the system recreates the fragment.
        viewModel = ViewModelProvider(this, modelFactory)[GroupMembersViewModel::class.java]
        viewModel.loadGroup(groupId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style has to be set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, EditGroupStyle.style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMembersList()
        setClickListeners()
    }

    override fun onStart() {
        super.onStart()

        // bindViewModel runs on each start, so the subscriptions are rebuilt every time the sheet
        // becomes visible again. The container is tied to the view lifecycle owner first.
        disposables.disposeOnStop(viewLifecycleOwner)
        bindViewModel()
    }
}
