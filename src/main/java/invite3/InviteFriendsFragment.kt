/*
 * Shows a screen that lists invite options, friend categories and group members in one
 * RecyclerView, and relays taps and dialog choices to an InvitePresenter obtained from an injected
 * ViewModel factory. The presenter exposes Rx streams that the fragment subscribes to while the
 * view is started. List items are fed into a diffing adapter, and error events become snackbars.
 * The presenter is created on attach, subscriptions are made once the view exists, and the
 * navigation argument from newInstance is pushed into the presenter only on first creation.
 */
package invite3

import adapters.DelegatingDiffAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di3.ViewModelFactoryHolder
import app.friends.ui.FriendListAdapter
import app.friends.ui.InviteFriendsHeaderAdapter
import app.navigation5.NavigationArguments
import app.rxadapter.InvitePresenter
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import app.invite.model.InviteItem as InviteFriendsScreenItem
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentInviteFriendsBinding
import app.invite.list.CategoryAdapterDelegate
import app.invite.list.InviteItemDiffCallback
import app.invite.list.OptionAdapterDelegate
import di.lifecycle.Injector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import res.SnackbarActionText
import navigation2.PlacementNavigationArgument
import strings.FriendsStrings
import view.styleRecyclerView
import view.styleSnackbar
import view.styleToolbar

class InviteFriendsFragment : BaseBindingFragment<FragmentInviteFriendsBinding>() {

    private val disposables = CompositeDisposable()
    
    /**
     * The adapter is a fragment field, so it outlives each view. InviteItemDiffCallback compares
     * old and new lists, and each delegate renders one kind of item. Option and delete taps are
     * routed back to this fragment through the method references.
     */
    private val adapter = DelegatingDiffAdapter(
        InviteItemDiffCallback(),
        OptionAdapterDelegate(::onOptionClicked),
        CategoryAdapterDelegate(),
        FriendListAdapter(::onDeleteClicked),
        InviteFriendsHeaderAdapter()
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInviteFriendsBinding
        get() = FragmentInviteFriendsBinding::inflate

    private lateinit var viewModel: InvitePresenter

    /**
     * The presenter is scoped to this fragment through ViewModelProvider, so the same instance
     * survives configuration changes. It is assigned here so it is ready before onViewCreated and
     * onBackPressed use it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = Injector.getFragmentComponent(this, ViewModelFactoryHolder::class.java)
            .getViewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(InvitePresenter::class.java)
    }

    override fun onBackPressed() {
        viewModel.onBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Steps run in this order so the adapter is attached before the item stream can submit a
        // list. The one-time events in initState are pushed only after every subscription exists.
        disposeOnStop(disposables, viewLifecycleOwner)

        setupViews()
        observeViewModel()
        initState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The subscriptions are cleared on stop, so they are created again when the view restarts.
        if (disposables.size() == 0) {
            // On the first start after onViewCreated, the set is already filled, so this branch is
            // skipped and no duplicate subscriptions are made.
            disposeOnStop(disposables, viewLifecycleOwner)
            observeViewModel()
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter unhooks the RecyclerView from the longer-lived adapter, so the
        // adapter does not keep the destroyed view reachable.
        binding.rvScreen.adapter = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding.toolbar.styleToolbar()
        binding.rvScreen.styleRecyclerView()

        binding.rvScreen.adapter = adapter
    }

    /**
     * Streams subscribed with an empty subscribeBy are kept active only for work done inside the
     * presenter. Only the item, invite-link and option-event streams deliver values to this
     * fragment, and they switch to the main thread because they touch views.
     */
    private fun observeViewModel() {
        viewModel.navigationStreamValue()
            .subscribeBy()
            .addTo(disposables)

        viewModel.updateGroupsCompletable
            .subscribeBy()
            .addTo(disposables)

        viewModel.observeRemoveMemberResultsValue()
            .subscribeBy()
            .addTo(disposables)

        viewModel.isAllowedStates
            .subscribeBy()
            .addTo(disposables)

        viewModel.profileUpdates
            .subscribeBy()
            .addTo(disposables)

        viewModel.observeGroupItemsValue()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { items -> adapter.submitList(items) }
            .addTo(disposables)

        viewModel.observePhoneInviteResultsValue()
            .subscribeBy()
            .addTo(disposables)

        viewModel.inviteLinkMessages
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleInviteViaMessenger)
            .addTo(disposables)

        viewModel.observeOptionEventsValue()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

        viewModel.observeCodeInviteResultsValue()
            .subscribeBy()
            .addTo(disposables)

        viewModel.observeInviteLinkSentValue()
            .subscribeBy()
            .addTo(disposables)
    }

    private fun initState(savedInstanceState: Bundle?) {
        // The navigation argument is only delivered on first creation, not after state restore
        if (savedInstanceState == null) {
            val navigationArgument: PlacementNavigationArgument =
                NavigationArguments.getArgument(arguments, KEY_ARG_NAVIGATION)

            // The argument read under the same key that newInstance wrote is handed to the
            // presenter, followed by a Unit on the first-tap relay.
            viewModel.navigationEventsValue().accept(navigationArgument)

            viewModel.observeFirstTapEventsValue().accept(Unit)
        }

        // The listener is set on every view creation because each recreated view has a new
        // toolbar, unlike the one-time events above.
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBack()
        }
    }

    private fun onOptionClicked(option: InviteFriendsScreenItem.OptionItem) {
        viewModel.onOptionSelected(option)
    }

    private fun handleError(error: TrackerError) {
        // The throwable is reported to the presenter before the snackbar is shown. The snackbar's
        // retry action pushes Unit into the retry events relay.
        viewModel.onError(error.throwable)
        Snackbar.make(binding.inviteContainer, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .apply {
                styleSnackbar(resources, null)
                setAction(
                    SnackbarActionText.retry
                ) { viewModel.getRetryEventsValue().accept(Unit) }
            }
            .show()
    }

    private fun handleInviteViaMessenger(message: String) {
        // The presenter shows the dialog. The fragment supplies only the message received from the
        // stream and a localized title.
        viewModel.showDialog(message = message, title = getString(FriendsStrings.inviteMessengerTitle))
    }

    private fun onDeleteClicked(groupMemberId: String) {
        showDeleteDialog(groupMemberId)
    }

    private fun showDeleteDialog(groupMemberId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(FriendsStrings.deleteMemberMessage)
            .setPositiveButton(FriendsStrings.deleteMemberConfirm) { dialog, _ ->
                viewModel.observeActiveGroupIdEventsValue().accept(groupMemberId)
                viewModel.isAllowedEventsValue().accept(true)
                dialog.dismiss()
            }
            .setNegativeButton(FriendsStrings.deleteMemberCancel) { dialog, _ ->
                viewModel.isAllowedEventsValue().accept(false)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    companion object Factory {
        private const val KEY_ARG_NAVIGATION = "navigation_argument"

        /**
         * The argument is stored in the fragment's arguments bundle, which the framework keeps
         * across recreation, so initState can read it with the same key.
         */
        fun newInstance(navigationArgument: PlacementNavigationArgument): Fragment {
            val args = bundleOf(KEY_ARG_NAVIGATION to navigationArgument)

            return InviteFriendsFragment().apply {
                arguments = args
            }
        }
    }

}
