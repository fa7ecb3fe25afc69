/*
 * Shows a profile settings screen whose widgets pass taps and switch changes to a
 * LocationSharingPresenter obtained in onAttach, either by calling its methods or by pushing
 * values into its event relays. In onStart the presenter's streams are subscribed into one
 * CompositeDisposable. The invite stream drives renderState, the map-state stream drives an error
 * snackbar, and the rest are subscribed without handlers. The chosen map type is shown through the
 * isSelected flags of three image and text pairs in the profile header, which are cleared before
 * each new choice. The presenter must be set in onAttach before onViewCreated and onStart use it.
 */
package profile.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.alerts.MapType
import app.dialog.ConfirmDialogFragment
import io.ProfileFragment
import app.inject.ViewModelFactoryProvider
import app.notifications.settings.LocationSharingPresenter
import app.profile.binding.ScreenBinding
import app.profile.res.ViewIds
import res.SnackbarActionText
import app.util.addTo
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import app.profile.ProfileSettingsState
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.applyDMSansBold
import view.applyPlusJakartaSansFont
import view.styleSnackbar

/**
 * Every access to binding here runs from onViewCreated, from onStart or from callbacks registered
 * there.
 */
class ProfileSettingsFragment : BaseBindingFragment<ScreenBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle and reads all of its state from
         * the presenter.
         */
        fun newInstance(): Fragment = ProfileSettingsFragment()
    }

    /**
     * Assigned in onAttach; because it is lateinit, any access before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LocationSharingPresenter
    /**
     * One container for the fragment's whole lifetime, refilled by observeViewModel on each start.
     */
    private val disposables = CompositeDisposable()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ScreenBinding = ScreenBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory is resolved through the fragment component, and the presenter is scoped to
        // this fragment's ViewModelStore, so a configuration change returns the same instance.
        viewModel = Injector
            .getFragmentComponent(this, ViewModelFactoryProvider::class.java)
            .getViewModelFactory()
            .let { ViewModelProvider(this, it).get(LocationSharingPresenter::class.java) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackScreenExit()
        setupToolbar()
        // Listeners are wired after setupToolbar, which also commits the error child fragment.
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // disposeOnStop gets the container and viewLifecycleOwner before observeViewModel adds
        // anything to it, and this order repeats on every start.
        disposeOnStop(disposables, viewLifecycleOwner)
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only the streams that touch views switch to the main thread; this one supplies
        // ProfileSettingsState to renderState.
        viewModel.inviteStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderProfileSettings)
            .addTo(disposables)

        // This has no handlers, so emitted values are dropped and the subscription only ties the
        // stream to the disposable container.
        viewModel.mapVisibilityStream
            .subscribeBy()
            .addTo(disposables)

        // Each emitted MappedError shows a long snackbar whose retry action pushes Unit into
        // showEvents.
        viewModel.mapStateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

        viewModel.navigateStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.mapTypeStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.stateStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.profileStream
            .subscribeBy()
            .addTo(disposables)

        viewModel.mapTypeChangeStream
            .subscribeBy()
            .addTo(disposables)

        // Observed on the main thread, but with no handlers, so nothing reaches the views.
        viewModel.routeStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy()
            .addTo(disposables)
    }

    /**
     * Each handler receives the clicked View and ignores it. For example, btnLogin ends in
     * navigateEvents and btnSignUp ends in contactEvents.
     */
    private fun setupListeners() = with(binding) {
        topAppBar.setNavigationOnClickListener(::onBackClicked)
        buttonRow.signInButton.setOnClickListener(::onSignInClicked)
        // The new switch value goes straight into hideEvents on every change.
        sectionsPanel.hideLocationSwitch.setOnSwitchListener { viewModel.hideEvents.accept(it) }
        cardSection.spvManageSubscription.setOnClickListener(::onManageSubscriptionClicked)
        cardSection.restorePurchasesButton.setOnClickListener(::onRestorePurchasesClicked)
        cardSection.supportButton.setOnClickListener(::onSupportClicked)
        panelSection.loginButton.setOnClickListener(::onLoginClicked)
        panelSection.signUpButton.setOnClickListener(::onSignUpClicked)
        btnLogin.setOnClickListener(::onNotificationsClicked)
        btnSignUp.setOnClickListener(::onPrivacyClicked)
        btnLogout.setOnClickListener(::onLogoutClicked)

        // These header images stand for STREET, SATELLITE and AUTO; renderMapType selects each one
        // together with its paired text.
        profileHeader.arrowImage.setOnClickListener(::onStreetMapClicked)
        profileHeader.statusImage.setOnClickListener(::onSatelliteMapClicked)
        profileHeader.badgeImage.setOnClickListener(::onAutoMapClicked)
    }

    private fun onBackClicked(view: View) {
        viewModel.dismissLocationSharing()
    }

    private fun onSignInClicked(view: View) {
        viewModel.activeGroupEvents.accept(Unit)
    }

    private fun onStreetMapClicked(view: View) {
        clearMapTypeSelection()
        selectMapType(MapType.STREET)
    }

    private fun onSatelliteMapClicked(view: View) {
        clearMapTypeSelection()
        selectMapType(MapType.SATELLITE)
    }

    private fun onAutoMapClicked(view: View) {
        clearMapTypeSelection()
        selectMapType(MapType.AUTO)
    }

    private fun onManageSubscriptionClicked(view: View) {
        viewModel.mapTypeChangeEvents.accept(Unit)
    }

    private fun onRestorePurchasesClicked(view: View) {
        viewModel.openMapSettings()
    }

    private fun onSupportClicked(view: View) {
        viewModel.onViewCreated(requireContext())
    }

    private fun onLoginClicked(view: View) {
        viewModel.openInviteScreen()
    }

    private fun onSignUpClicked(view: View) {
        viewModel.openProfileSettings()
    }

    private fun onNotificationsClicked(view: View) {
        viewModel.navigateEvents.accept(Unit)
    }

    private fun onPrivacyClicked(view: View) {
        viewModel.contactEvents.accept(Unit)
    }

    private fun onLogoutClicked(view: View) {
        showLogoutDialog()
    }

    /**
     * The hardware back button and the toolbar navigation icon both end in dismissLocationSharing.
     */
    override fun onBackPressed() {
        viewModel.dismissLocationSharing()
    }

    private fun handleError(error: TrackerError) {
        showErrorSnackbar(error)
    }

    private fun renderProfileSettings(state: ProfileSettingsState) {
        renderState(state)
    }

    private fun showErrorSnackbar(trackerError: TrackerError) {
        with(binding) {
            // The text comes from the error's string resource and uses the fixed LENGTH_LONG
            // duration.
            val snackbar = Snackbar.make(root, getString(trackerError.messageRes), Snackbar.LENGTH_LONG)
            snackbar.styleSnackbar(resources, null)
            // Retry only pushes Unit into showEvents; any retry work happens in the presenter.
            snackbar.setAction(SnackbarActionText.retry) { viewModel.showEvents.accept(Unit) }
            snackbar.show()
        }
    }

    /**
     * Each call replaces whatever is in the error container with a new ProfileFragment. Its error
     * callback shows the same styled snackbar, but retry goes to the retryInput that the child
     * passes in.
     */
    private fun showErrorFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(
                ViewIds.errorContainer,
                ProfileFragment.create { error, retryInput ->
                    val snackbar = Snackbar.make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
                    snackbar.styleSnackbar(resources, null)
                    snackbar.setAction(SnackbarActionText.retry) { retryInput.accept(Unit) }
                    snackbar.show()
                }
            )
            .commit()
    }

    private fun setupToolbar() {
        with(binding.topAppBar) {
            applyPlusJakartaSansFont()
        }
        with(binding.btnLogout) {
            applyDMSansBold()
        }
        with(binding.btnSignUp) {
            applyDMSansBold()
        }
        // Runs once per view creation from onViewCreated, so each new view gets a fresh child
        // fragment in the container.
        showErrorFragment()
    }

    private fun showLogoutDialog() {
        // Only the dismiss callback is set, and dismissing pushes Unit into mapTypeEvents. The tag
        // lets the child fragment manager find the dialog.
        val fragment = ConfirmDialogFragment().apply {
            setDismissCallback { viewModel.mapTypeEvents.accept(Unit) }
        }
        fragment.show(childFragmentManager, "logout_dialog")
    }

    /**
     * Applies one ProfileSettingsState. The login buttons are set in both branches, but the
     * subscription divider and row are only ever made visible here, never hidden.
     */
    private fun renderState(state: ProfileSettingsState) {
        with(binding) {
            with(state) {
                sectionsPanel.hideLocationSwitch.setSwitchState(isHideMyLocationEnabled)
                if (hasWebSubscription) {
                    cardSection.vDivider2.visibility = View.VISIBLE
                    cardSection.spvManageSubscription.visibility = View.VISIBLE
                }
                if (isLoggedIn) {
                    btnLogout.visibility = View.VISIBLE
                    btnLogin.visibility = View.GONE
                    btnSignUp.visibility = View.GONE
                } else {
                    btnLogin.visibility = View.VISIBLE
                    btnSignUp.visibility = View.VISIBLE
                    btnLogout.visibility = View.GONE
                }
                renderMapType(selectedMapType)
                // The row is visible only when exactly one group member is active; a count of 0 or
                // 2 hides it.
                buttonRow.root.visibility =
                    if (activeGroupMembersCount == 1) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Picks an image and text pair for the type, for example SATELLITE selects statusImage and
     * emailText. The when is an expression yielding a Pair, which is destructured in also.
     */
    private fun renderMapType(mapType: MapType) {
        clearMapTypeSelection()
        with(binding.profileHeader) {
            when (mapType) {
                MapType.STREET -> arrowImage to ageText
                MapType.SATELLITE -> statusImage to emailText
                MapType.AUTO -> badgeImage to nameText
            }
        }.also { (image, text) ->
            image.isSelected = true
            text.isSelected = true
        }
    }

    /**
     * Updates the header immediately, then sends the choice to profileMapTypeEvents. A later state
     * emission re-renders from selectedMapType.
     */
    private fun selectMapType(mapType: MapType) {
        renderMapType(mapType)
        viewModel.profileMapTypeEvents.accept(mapType)
    }

    /**
     * Resets all six flags so that at most one pair shows as selected after renderMapType runs.
     */
    private fun clearMapTypeSelection() = with(binding.profileHeader) {
        arrowImage.isSelected = false
        ageText.isSelected = false
        statusImage.isSelected = false
        emailText.isSelected = false
        badgeImage.isSelected = false
        nameText.isSelected = false
    }
}
