/*
 * Shows the user's groups and sends every user action to a GroupsPresenter, which is fetched in
 * onAttach. onViewCreated sets up the RecyclerView and click listeners, and onStart subscribes to
 * the presenter's groups, premium and navigation streams. All subscriptions go into one
 * CompositeDisposable, which is tied to viewLifecycleOwner before they are added. Values from the
 * premium stream decide which flow starts next.
 */
package creategroup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import databinding.CreateGroupBinding
import decoration.SpaceItemDecoration
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import groupmembers.GroupsPresenter
import groups.GroupListAdapter
import app.inject.session.FlowComponentDependencies
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import model.GroupItem
import res.R
import app.util.addTo
import view.applyBottomMarginInset as applyBottomInsets
import view.applyTopMarginInset as applyTopInsets

class CreateGroupFragment : BaseBindingFragment<CreateGroupBinding>() {

    private lateinit var viewModel: GroupsPresenter

    private val disposables = CompositeDisposable()

    /**
     * The lambda reads viewModel only when a group row is clicked. That can happen only after the
     * view exists, and onAttach has already assigned the lateinit field by then.
     */
    private val adapter = GroupListAdapter(
        onOpenGroupClick = { groupId -> viewModel.openGroupDetails(groupId) }
    )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CreateGroupBinding
        get() = { inflater, viewGroup, b ->
            CreateGroupBinding.inflate(inflater, viewGroup, b)
        }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val viewModelFactory: ViewModelProvider.Factory = Injector.getFragmentComponent(
            fragment = this,
            componentClass = FlowComponentDependencies::class.java
        )
            .viewModelFactory

        // Passing this fragment as the owner scopes the presenter to the fragment, so the same
        // instance survives configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[GroupsPresenter::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Called on every start before the subscriptions below are added, so each new set of
        // subscriptions joins a disposable already tied to the view lifecycle.
        disposables.disposeOnStop(viewLifecycleOwner)
        observeViewModel()
    }

    private fun observeViewModel() {
        // observeOn moves each emission to the main thread, because rendering touches the adapter
        // and fragment managers.
        viewModel.groupsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                renderGroups(it)
            }
            .addTo(disposables)

        viewModel.superPremiumObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderCreateGroupState)
            .addTo(disposables)

        // Subscribed with no handlers, so the stream only stays active and its emissions are
        // ignored here.
        viewModel.navigationObservable
            .subscribeBy()
            .addTo(disposables)
    }

    private fun setupClickListeners() {
        with(binding) {
            btnJoinGroup.setOnClickListener(::onCreateGroupClick)
            jtvJoinGroupViaBtn.setOnClickListener(::onJoinGroupClick)

            topAppBar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onCreateGroupClick(view: View) {
        viewModel.showJoinViaCodeDialog(childFragmentManager)
    }

    private fun onJoinGroupClick(view: View) {
        viewModel.createGroupEvents.accept(Unit)
    }


    private fun onNavigationClick(view: View) {
        viewModel.onBackPressed()
    }

    private fun setupViews() {
        with(binding) {
            topAppBar.applyTopInsets()
            btnJoinGroup.applyBottomInsets()

            // This pixel size becomes the vertical gap between group rows.
            val skeletonLoadingPaddingSpace =
                resources.getDimensionPixelSize(R.dimen.skeleton_loader_padding_space)

            rvGroups.addItemDecoration(
                SpaceItemDecoration(
                    requireContext(),
                    RecyclerView.VERTICAL
                ).apply {
                    setLastItemDecorated(false)
                    setSpace(skeletonLoadingPaddingSpace)
                }
            )
            rvGroups.adapter = adapter
            rvGroups.isNestedScrollingEnabled = false
        }
    }

    /**
     * Runs for every premium emission. True opens the create-group dialog in the child fragment
     * manager, and false pushes Unit into joinViaCodeEvents, so repeated emissions repeat the
     * action.
     */
    private fun renderCreateGroupState(hasPremium: Boolean) {
        if (hasPremium) {
            viewModel.showCreateGroupDialog(childFragmentManager)
        } else {
            viewModel.joinViaCodeEvents.accept(Unit)
        }
    }

    /**
     * Hands the whole list to the adapter on each emission, and an empty list is passed on as is.
     */
    private fun renderGroups(groups: List<GroupItem>) {
        adapter.submitGroups(groups)
    }

    companion object
}
