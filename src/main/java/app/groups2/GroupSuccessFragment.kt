/*
 * Fills a success screen with a title that shows the group name in a bold title font, and with
 * member avatars in a two- or three-member layout. A GroupMembersViewModel is built from the
 * invite-flow component in onAttach. Its groupName and members streams are subscribed on every
 * start, and the subscriptions are collected in one CompositeDisposable tied to the view lifecycle
 * owner. The button asks the view model to refresh, and screen tracking is reported each time the
 * view is created.
 */
package app.groups2

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TypefaceSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.toAvatarModel
import app.groups3.GroupMembersViewModel
import app.res.ids2.FontIds
import app.res.ids2.StringIds
import app.util.addTo

import com.dradario.familytracker.common.ui.ext.disposeOnStop

import databinding.GroupSuccessBinding

import fragment.BaseBindingFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import view.applySpansToSubstring

/**
 * Shows the group name and the avatars of two or three members.
 */
class GroupSuccessFragment : BaseBindingFragment<GroupSuccessBinding>() {

    private val avatarLoader = AvatarImageLoader()
    private lateinit var viewModel: GroupMembersViewModel
    private val disposables = CompositeDisposable()

    override val bindingInflater = GroupSuccessBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProvider scopes the view model to this fragment, so it survives configuration
        // changes. onAttach runs before any view callback, so the lateinit field is set before it
        // is used.
        viewModel = di.lifecycle.Injector
            .getFragmentComponent(this, app.di7.InviteFlowComponent::class.java)
            .provideViewModelFactory()
            .let { ViewModelProvider(this, it) }
            .get(GroupMembersViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpClickListener()
        viewModel.trackScreenShown()
    }

    override fun onStart() {
        super.onStart()
        // The composite is bound to the view lifecycle owner before observeViewModel adds fresh
        // subscriptions, because a new set is made on every start.
        disposables.disposeOnStop(viewLifecycleOwner)
        observeViewModel()
    }

    private fun setUpClickListener() {
        binding.button.setOnClickListener {
            viewModel.refresh()
        }
    }

    private fun observeViewModel() {
        viewModel.groupName
            .subscribeBy(onNext = ::setUpTitle)
            .addTo(disposables)
        viewModel.members
                .subscribeBy(onNext = ::setUpAvatars)
                .addTo(disposables)
    }

    private fun setUpAvatars(avatars: List<Avatar>) {
        // Only a count of two or three changes the screen; any other count leaves both layouts and
        // their images as they were. With two members, the first avatar goes on the right and the
        // second on the left.
        if (avatars.size == 2) {
            val view = binding.layoutTwoMembers.root
            // The other layout is hidden first, so only one layout stays visible when the count
            // switches between emissions.
            binding.layoutThreeMembers.root.visibility = View.GONE
            view.visibility = View.VISIBLE
            avatarLoader.display(avatars[0].toAvatarModel(requireContext()), binding.layoutTwoMembers.ivMemberRight)
            avatarLoader.display(avatars[1].toAvatarModel(requireContext()), binding.layoutTwoMembers.ivMemberLeft)
        } else if (avatars.size == 3) {
            val view = binding.layoutThreeMembers.root
            binding.layoutTwoMembers.root.visibility = View.GONE
            view.visibility = View.VISIBLE
            // The first avatar fills the admin slot, and the second and third fill the slots
            // before and after it.
            avatarLoader.display(avatars[0].toAvatarModel(requireContext()), binding.layoutThreeMembers.ivMemberAdmin)
            avatarLoader.display(avatars[1].toAvatarModel(requireContext()), binding.layoutThreeMembers.ivMemberBeforeAdmin)
            avatarLoader.display(avatars[2].toAvatarModel(requireContext()), binding.layoutThreeMembers.ivMemberAfterAdmin)
        }
    }

    private fun setUpTitle(groupName: String) {
        // The name is formatted into the title string and then found again inside the result to
        // receive the span. For example, the name Home yields a title whose Home substring alone
        // gets the title font.
        val text = getString(StringIds.joinSuccessTitle, groupName)
        // Typeface.create with BOLD derives a bold style from the loaded title font.
        val typeface = Typeface.create(ResourcesCompat.getFont(requireContext(), FontIds.titleFont), Typeface.BOLD)
        binding.tvSuccess.applySpansToSubstring(text, groupName, TypefaceSpan(typeface))
    }
}
