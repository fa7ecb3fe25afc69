/*
 * Drives a member-list dialog: it binds group members to a RecyclerView, sizes the list by member
 * count, shows an add-member tooltip and routes invite actions. observe() subscribes to the view
 * model's streams, and the list only fills after it is called. reset() clears those subscriptions
 * and state so observe() can run again. Both the add button and the adapter's resend action go
 * through handleInvite. handleInvite invokes onCloseListener and then passes the chosen ScreenName
 * to onShowInvite.
 */
package feature.map.ui

import app.analytics4.ScreenName
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.Balloon
import app.binding.ListScreenBinding
import view.applyStyle
import view.dpToPx
import app.map3.GroupMembersViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import members.MembersAdapter
import app.map6.Model
import res.Colors
import res.Strings
import app.util.addTo

/**
 * Shows the friends dialog with a button to invite more members.
 */
internal class FriendsInviteController(
    private val binding: ListScreenBinding,
    private val viewModel: GroupMembersViewModel,
    onFriendClickListener: (String) -> Unit,
    private val onShowInvite: (ScreenName) -> Unit,
    val onCloseListener: () -> Unit
) {
    /**
     * Holds the subscriptions made in observe(). reset() clears them without disposing the
     * container, so it stays reusable.
     */
    private val disposables = CompositeDisposable()

    /**
     * The adapter's second callback is the resend path, which is tagged ScreenName.Resend and not
     * tracked as a placement.
     */
    private val adapter = MembersAdapter(onFriendClickListener) { handleInvite(true) }

    private val context = binding.root.context

    /**
     * Tooltip over the add button. It fades, closes on tap or after 2000 ms, and takes its
     * lifecycle owner from binding.root's view tree, looked up once at construction.
     */
    private val balloon = Balloon
        .Builder(context)
        .setWidth(Int.MIN_VALUE)
        .setHeight(Int.MIN_VALUE)
        .setBackgroundColorResource(Colors.TOOLTIP)
        .setPaddingVertical(12)
        .setPaddingHorizontal(15)
        .setCornerRadius(8.0f)
        .setTextSize(15.0f)
        .setTextTypeface(1)
        .setDismissWhenClicked(true)
        .setText(context.getString(Strings.ADD_MEMBER))
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setArrowSize(16)
        .setArrowTopPadding(8)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .setAutoDismissDuration(2000L)
        .setLifecycleOwner(binding.root.findViewTreeLifecycleOwner())
        .build()

    private var firstShow = true

    /**
     * More than three members fixes the list at 400 dp and enables nested scrolling. Three or
     * fewer wrap content with nested scrolling off. For example, 4 members give 400 dp and 3 give
     * wrap content.
     */
    private fun updateListHeight(membersCount: Int) {
        val manyMembers = membersCount > 3

        // Reassigning layoutParams, rather than only mutating the existing object, makes the view
        // request a new layout with the changed height.
        binding.list.layoutParams = binding.list.layoutParams.apply {
            height = if (manyMembers) binding.list.context.dpToPx(400f).toInt() else
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.list.isNestedScrollingEnabled = manyMembers
    }

    init {
        binding.tvDialogTitle.applyStyle()
        binding.list.adapter = adapter
        val layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.layoutManager = layoutManager

        setupClickListener(binding)
    }

    private fun setupClickListener(binding: ListScreenBinding) {
        binding.btnAddMember.setOnClickListener(::onAddClicked)
    }

    private fun onAddClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        handleInvite(false)
    }

    /**
     * Shown on the first display, or on any later one while groupLeader is true. The -5 y-offset
     * lifts it slightly above the button.
     */
    private fun showTooltip(isFirstShow: Boolean) {
        if (isFirstShow ||
            viewModel.groupLeader
        ) {
            balloon.showAlignTop(binding.btnAddMember, 0, -5)
        }
    }

    /**
     * Only the add-button path records a placement. onCloseListener runs before onShowInvite, so
     * closing happens first.
     */
    private fun handleInvite(fromResend: Boolean) {
        val screen = if (fromResend) ScreenName.Resend else ScreenName.MemberMenu
        if (!fromResend) {
            viewModel.trackPlacement(screen)
        }
        onClose()
        onShowInvite(screen)
    }

    /**
     * Handles the tooltip first, then resizes the list before submitting the new items.
     */
    private fun bindItems(items: List<Model>, isFirstShow: Boolean) {
        showTooltip(isFirstShow)
        updateListHeight(items.size)
        adapter.submitList(items)
    }

    /**
     * Asks the view model to refresh only when the dialog has not been shown before.
     */
    private fun onFirstShow(isFirstShow: Boolean) = if (isFirstShow) viewModel.onRefresh() else Unit

    fun onClose() = onCloseListener.invoke()

    /**
     * groupLeader decides whether the tooltip appears on repeat shows. reset() sets it back to
     * false.
     */
    fun setCanInvite(value: Boolean) {
        viewModel.groupLeader = value
    }

    fun observe() {
        // flatMap pairs each member list with every profileComplete value, and a false flag means
        // first show. Work subscribes on io and is delivered on the main thread, where the refresh
        // and binding run.
        viewModel.memberItems
            .flatMap { friends -> viewModel.profileComplete.map { wasDialogShown -> friends to wasDialogShown } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    onFirstShow(!it.second)
                    bindItems(
                        items = it.first,
                        isFirstShow = !it.second
                    )
                }
            )
            .addTo(disposables)

        // Any emission closes the dialog.
        viewModel.membersChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    onCloseListener.invoke()
                }
            )
            .addTo(disposables)

        // Subscribed without handlers, so emissions are ignored. The subscription lasts until
        // reset().
        viewModel.inviteExpirationEvents.subscribeBy().addTo(disposables)
    }

    /**
     * Returns the controller to its state before observe(): no active streams, groupLeader off and
     * firstShow set.
     */
    fun reset() {
        disposables.clear()
        viewModel.groupLeader = false
        firstShow = true
    }
}
