/*
 * Shows an editable view of one existing group: its members, its name and a single leave-or-delete
 * button, and routes the user's choices to a shared GroupMembersViewModel. On attach it takes the
 * router and view model from the injector and starts loading the group whose id came in the
 * arguments. After the view exists it sets up the list and click listeners, and on every start it
 * subscribes to the view model's streams on the main thread into one CompositeDisposable.
 * Confirmed actions are pushed into the view model's trigger relays, and the leave, delete and
 * rename result streams close the screen through the router.
 */
package creategroup

import app.groups.ui3.MemberListAdapter
import app.analytics4.Answer
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import common.R
import databinding.ManageGroupBinding
import di.lifecycle.Injector
import app.error2.MappedError
import app.flow.ScreenRouting
import fragment.BaseBindingFragment
import groupmembers.GroupMembersViewModel
import app.inject.session.FlowComponentDependencies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import managegroup.EditGroupDefaults
import managegroup.EditGroupStrings
import groupactions.EditGroupAction
import app.util.addTo
import view.styleButton
import view.styleSnackbar
import view.styleToolbar

/**
 * A [BaseBindingFragment] subclass to edit an existing group.
 * Use the [newInstance] factory method to create an instance of this fragment.
 */
class ManageGroupFragment : BaseBindingFragment<ManageGroupBinding>() {

  companion object {

    /**
     * Creates an instance of [ManageGroupFragment] that uses the given [groupId] argument when
     * loading data to edit.
     */
    fun newInstance(groupId: String): ManageGroupFragment = ManageGroupFragment().apply {
      // The key here must stay identical to the one read by groupId, or the getter silently falls
      // back to its default.
      arguments = bundleOf("arg_group_id" to groupId)
    }
  }

  private lateinit var viewModel: GroupMembersViewModel
  private lateinit var router: ScreenRouting
  private val disposables = CompositeDisposable()
  /**
   * requireArguments throws if the fragment was built without a bundle, so instances should come
   * from newInstance.
   */
  private val groupId: String
    get() = requireArguments().getString("arg_group_id", "")

  /**
   * Built once with the fragment, not per view, so it keeps its data across view recreation; a
   * remove click only opens a confirmation and removes nothing by itself.
   */
  private val membersAdapter = MemberListAdapter(
    onRemoveMemberClicked = { name, id ->
      confirmRemoveMember(name, id)
    },
    itemBackground = EditGroupDefaults.itemBackground
  )

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ManageGroupBinding = ManageGroupBinding::inflate

  /**
   * Calls super first, then also exits through the router.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    navigateBack()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Resolved in onAttach so the lateinit router and viewModel are set before onViewCreated or
    // onStart touch them; reaching either earlier would throw.
    val dependencies = Injector.getFragmentComponent(this, FlowComponentDependencies::class.java)
    router = dependencies.flowRouter

    // Scoped to this fragment through the injected factory; loadGroup runs again on every attach.
    viewModel = ViewModelProvider(this, dependencies.viewModelFactory)
      .get(GroupMembersViewModel::class.java)

    viewModel.loadGroup(groupId)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupViews()
    bindClickListeners()
  }

  override fun onStart() {
    super.onStart()
    // Registers the disposable container against the view lifecycle before any subscription is
    // added; observeViewModel runs on each start, so subscriptions are created again each time.
    disposables.disposeOnStop(viewLifecycleOwner)
    observeViewModel()
  }

  private fun observeViewModel() {
    // combineLatest emits nothing until both the member list and the admin flag have emitted once,
    // then re-emits the latest pair when either changes, so a new admin flag alone re-renders the
    // list.
    Observables.combineLatest(viewModel.friendsState, viewModel.isCurrentUserAdminState)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy { (friends, isAdmin) ->
        renderMembers(friends, isAdmin)
      }
      .addTo(disposables)

    viewModel.closeDialogEvent
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        navigateBack()
      })
      .addTo(disposables)

    // Subscribed with no callbacks, so nothing from this stream is rendered here.
    viewModel.removeMemberResults
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy()
      .addTo(disposables)

    // Leave, delete and rename results all close the screen on any emitted item, whatever its
    // content.
    viewModel.leaveResults
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        navigateBack()
      })
      .addTo(disposables)

    viewModel.deleteResultStream
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        navigateBack()
      })
      .addTo(disposables)

    viewModel.renameResults
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        navigateBack()
      })
      .addTo(disposables)

    viewModel.groupNameEvent
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = { groupName -> renderGroupName(groupName) })
      .addTo(disposables)

    viewModel.groupActionEvent
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = { action ->
        renderGroupAction(action)
      })
      .addTo(disposables)

    // Each item of this stream is handled as an error and shown in a snackbar.
    viewModel.groupStateFlow
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeBy(onNext = {
        showError(it)
      })
      .addTo(disposables)

  }

  private fun bindClickListeners() {
    binding.topAppBar.setNavigationOnClickListener {
      navigateBack()
    }
    binding.ivEditGroupName.setOnClickListener {
      viewModel.trackDismiss()
      // The rename dialog is prefilled with whatever name is currently displayed, not a value read
      // from the view model.
      showRenameDialog(binding.tvGroupName.text.toString())
    }
  }

  private fun navigateBack() {
    router.exit()
  }

  private fun showError(error: MappedError) {
    // messageRes is a string resource id resolved against the fragment's resources.
    val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
    snackbar.styleSnackbar(resources, null)
    snackbar.show()
  }

  private fun setupViews() {
    binding.rvMembers.adapter = membersAdapter
    binding.topAppBar.styleToolbar()
    binding.btnGroupAction.styleButton()
  }

  private fun confirmLeaveGroup() {
    val confirmMessage = requireContext().getString(EditGroupStrings.leaveGroupMessageRes)
    val yesText = requireContext().getString(EditGroupStrings.leaveButtonTextRes)
    // The answer is tracked before the trigger fires; on cancel only the NO answer is tracked and
    // nothing is sent.
    showConfirmDialog(confirmMessage, yesText, {
      viewModel.trackAction(Answer.YES)
      viewModel.leaveTrigger.accept(Unit)
    }, {
      viewModel.trackAction(Answer.NO)
    })
  }

  private fun confirmDeleteGroup() {
    val confirmMessage = requireContext().getString(EditGroupStrings.deleteGroupMessageRes)
    val yesText = requireContext().getString(EditGroupStrings.deleteButtonTextRes)
    // Delete tracks through trackActionForGroup, unlike leave, which uses trackAction.
    showConfirmDialog(confirmMessage, yesText, {
      viewModel.trackActionForGroup(Answer.YES)
      viewModel.deleteTrigger.accept(Unit)
    }, {
      viewModel.trackActionForGroup(Answer.NO)
    })
  }

  private fun confirmRemoveMember(memberName: String, memberId: String) {
    val confirmMessage = requireContext().getString(EditGroupStrings.removeMemberMessageRes, memberName)
    val yesText = requireContext().getString(EditGroupStrings.removeMemberButtonTextRes)
    showConfirmDialog(confirmMessage, yesText, {
      // Only the member id reaches the view model; the name is used just to format the question.
      viewModel.removeMemberTriggers.accept(memberId)
      viewModel.trackAnswer(true)
    }, {
      viewModel.trackAnswer(false)
    })
  }

  private fun showConfirmDialog(
    title: String,
    positiveText: String,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
    ) {
    // run lets the builder calls be written without a receiver; each button runs its callback
    // first and then closes the dialog, dismiss for yes and cancel for no.
    AlertDialog.Builder(requireContext()).run {
      setTitle(title)
      setPositiveButton(positiveText) { dialog, _ ->
        onPositiveButtonClick.invoke()
        dialog.dismiss()
      }
      setNegativeButton(EditGroupStrings.cancelButtonTextRes) { dialog, _ ->
        onNegativeButtonClick.invoke()
        dialog.cancel()
      }
      show()
    }
  }

  private fun showRenameDialog(groupName: String) {
    // Uses the nullable context rather than requireContext.
    val alertDialogBuilder = AlertDialog.Builder(context)
    alertDialogBuilder.setTitle(EditGroupStrings.renameTextRes)
    val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rename_group, null)
    // The non-null assertion throws if the inflated layout has no et_group_name view.
    val editText = dialogView.findViewById<TextInputEditText>(R.id.et_group_name)!!
    editText.maxLines = 1
    editText.inputType = InputType.TYPE_CLASS_TEXT
    editText.setText(groupName)
    editText.requestFocus()
    alertDialogBuilder.setView(dialogView)

    alertDialogBuilder.setPositiveButton(
      EditGroupStrings.renameButtonTextRes
    ) { dialog, _ ->
      val newName = editText.text.toString()
      // An empty field sends nothing yet still closes the dialog; blank text such as two spaces is
      // not empty and is sent as the new name.
      if (newName.isNotEmpty()) {
        viewModel.renameTrigger.accept(newName)
      }
      dialog.dismiss()
    }
      .setNegativeButton(
        EditGroupStrings.cancelButtonTextRes
      ) { dialog, _ -> dialog.cancel() }

    alertDialogBuilder.show()
  }

  private fun renderMembers(friends: List<GroupMember>, isCurrentUseAdmin: Boolean) {
    // Only admins see the edit icon and its hint; for others both are GONE and take no space.
    binding.ivEditGroupName.visibility = if (isCurrentUseAdmin) View.VISIBLE else View.GONE
    binding.tvTapAbove.visibility = if (isCurrentUseAdmin) View.VISIBLE else View.GONE
    membersAdapter.updateMembers(friends, isCurrentUseAdmin)
    // Each update jumps the list back to its first row.
    binding.rvMembers.scrollToPosition(0)
  }

  private fun renderGroupAction(action: EditGroupAction?) {
    // A click listener is set again on every emission, replacing the previous one; NO_ACTION only
    // hides the button, and a null action closes the screen.
    when (action) {
      EditGroupAction.LEAVE_GROUP -> {
        binding.btnGroupAction.isVisible = true
        binding.btnGroupAction.text = requireContext().getString(EditGroupStrings.leaveButtonTextRes)
        binding.btnGroupAction.setOnClickListener { confirmLeaveGroup() }
      }
      EditGroupAction.DELETE_GROUP -> {
        binding.btnGroupAction.isVisible = true
        binding.btnGroupAction.text = requireContext().getString(EditGroupStrings.deleteButtonTextRes)
        binding.btnGroupAction.setOnClickListener { confirmDeleteGroup() }
      }
      EditGroupAction.NO_ACTION -> {
        binding.btnGroupAction.isVisible = false
      }
      null -> navigateBack()
    }
  }

  private fun renderGroupName(groupName: String) {
    binding.tvGroupName.text = groupName
  }
}
