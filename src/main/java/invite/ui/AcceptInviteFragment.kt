/*
 * Shows an invitation screen whose invite id and InviteInfo travel in the fragment arguments. The
 * info is pushed into the AcceptInviteViewModel relay as soon as the view exists, while the id is
 * pushed only when the user taps accept. The view model's streams flow back: avatar events render
 * the sender's name and picture, and error events either record a continue event for network
 * failures or show a snackbar. All subscriptions share one CompositeDisposable that is cleared
 * with the view. onAttach must run first because it sets the lateinit view model.
 */
package invite.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.dependency.ViewModelFactoryProvider
import app.error2.MappedError as TrackerError
import app.errors.DefaultNetworkException
import app.groups.ui.Avatar
import app.groups.ui.AvatarImageLoader
import app.groups.ui.AvatarModel
import app.groups.ui.toAvatarModel
import app.invite10.InviteInfo
import app.onboarding8.AcceptInviteViewModel
import app.util.addTo
import com.google.android.material.snackbar.Snackbar
import common.R as CommonR
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import invite.R
import invite.databinding.FragmentAcceptInviteBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.setupContainer
import view.styleSnackbar
import view.applySpansToSubstring as styled

class AcceptInviteFragment : BaseBindingFragment<FragmentAcceptInviteBinding>() {

    /**
     * Set in onAttach; any access before that throws, because it is lateinit.
     */
    private lateinit var viewModel: AcceptInviteViewModel
    private val avatarLoader = AvatarImageLoader()
    /**
     * Cleared rather than disposed in onDestroyView, so the same instance can take new
     * subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAcceptInviteBinding =
        FragmentAcceptInviteBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // and keeps its relays' state.
        viewModel = ViewModelProvider(
            this,
            Injector.getFragmentComponent(
                this,
                ViewModelFactoryProvider::class.java
            ).viewModelFactory
        ).get(AcceptInviteViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showAcceptContainer()
        // Observers are attached before setupInviteActions hands the invite info to the view
        // model.
        observeViewModel()
        setupInviteActions()

        // Only on first creation, not when restored from saved state
        if (savedInstanceState == null) {
            viewModel.trackRetry()
        }
    }

    override fun onDestroyView() {
        // Every subscription made in onViewCreated lives as long as the view, across stops.
        disposables.clear()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Emissions are moved to the main thread because renderInitialState writes to views.
        viewModel.inviteItemEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderInitialState)
            .addTo(disposables)

        // Subscribed with no handlers; the subscription only keeps this stream and finishedEvents
        // active for the view's lifetime.
        viewModel.tutorialEvents
            .subscribeBy()
            .addTo(disposables)

        viewModel.finishedEvents
            .subscribeBy()
            .addTo(disposables)

        viewModel.errorEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)
    }

    private fun setupInviteActions() {
        // newInstance always sets both keys; if either is missing, checkNotNull or the non-null
        // cast throws.
        val inviteId = checkNotNull(requireArguments().getString("ARG_INVITE_ID"))
        val inviteInfo = requireArguments().getSerializable("ARG_INVITE_INFO") as InviteInfo

        viewModel.inviteInfoRelay.accept(inviteInfo)

        // The id reaches the view model only on an accept tap, not when the view is created.
        binding.acceptInviteAccept.setOnClickListener {
            viewModel.inviteIdRelay.accept(inviteId)
        }

        binding.acceptInviteReject.setOnClickListener {
            // Reject sends false instead of an id and records a skip event.
            viewModel.acceptedRelay.accept(false)
            viewModel.trackSkip()
        }
    }

    private fun handleError(error: TrackerError) {
        // Network failures show no snackbar at all; the only effect is the continue tracking call.
        if (error.throwable is DefaultNetworkException) {
            viewModel.trackContinue()
        } else {
            viewModel.showError(error)

            // The text comes from the error's string resource, and the snackbar is attached to the
            // screen container.
            val snackbar: Snackbar = Snackbar.make(binding.acceptInviteContainer, getString(error.messageRes), Snackbar.LENGTH_LONG)
            snackbar.styleSnackbar(
                resources,
                binding.acceptInviteAccept
            )
            snackbar.setAction(
                CommonR.string.dismiss,
                View.OnClickListener { viewModel.dismissRelay.accept(Unit) }
            )
            snackbar.show()
        }
    }

    private fun showAcceptContainer() {
        binding.acceptInviteContainer.setupContainer()
    }

    private fun renderInitialState(avatar: Avatar) {
        val context = requireContext()
        val avatarModel = avatar.toAvatarModel(context)
        renderSenderName(avatarModel.name)
        renderAvatarModel(avatarModel)
    }

    private fun renderAvatarModel(avatarModel: AvatarModel) {
        avatarLoader.display(avatarModel, imageView = binding.ivAvatar)
    }

    private fun renderSenderName(senderName: String) {
        // The sender name is formatted into the placeholder and then styled as a substring, so a
        // name such as "Sam" inside "Join Sam's group" is the only bold part.
        val tertiaryText: String = getString(R.string.invite_accept_group_placeholder, senderName)
        val customTypeface = Typeface.create(
            ResourcesCompat.getFont(requireContext(), R.font.roboto_bold), Typeface.BOLD
        )
        val styledSender = TypefaceSpan(customTypeface)

        binding.tvText.styled(tertiaryText, senderName, styledSender)
    }

    /**
     * Back handling is left entirely to the view model.
     */
    override fun onBackPressed() = viewModel.navigateBack()

    companion object {
        fun newInstance(inviteId: String, inviteInfo: InviteInfo): Fragment {
            return AcceptInviteFragment().apply {
                // These keys must match the ones read in setupInviteActions; the InviteInfo goes
                // in as a Serializable value.
                arguments = bundleOf(
                    "ARG_INVITE_ID" to inviteId,
                    "ARG_INVITE_INFO" to inviteInfo
                )
            }
        }
    }
}
