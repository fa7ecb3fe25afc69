/*
 * Full-screen dialog that asks for location access through a LocationPermissionPresenter.
 * Subclasses supply the dependency host and may override the theme. The dialog attaches, is styled
 * in onCreate and is stretched in onStart. onViewCreated then fills the message, background,
 * subscriptions and listeners. Cancelling, a location permission result or a retry side effect all
 * end in closeDialog, which signals the presenter before dismissing.
 */
package app.permission4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.location.permission.LocationPermissionPresenter
import app.location4.LocationPermissionState
import app.ui.dialogs.BindingDialogFragment
import app.util.addTo
import functions.TriFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import permissionui.AllowAccessLocationBinding
import scaffold.BackgroundIds
import scaffold.MessageIds
import scaffold.StrokeIds
import scaffold.ThemeIds
import scaffold.ViewModelHost
import view.createRoundedShape

abstract class BasePermissionDialog : BindingDialogFragment<AllowAccessLocationBinding>() {

    private val disposables = CompositeDisposable()

    /**
     * Read by setStyle in onCreate, so an override must not depend on state that is set later.
     */
    open val themeResId: Int
        get() = ThemeIds.LocationPermissionDialog

    /**
     * Read in onAttach, so a subclass must be able to provide it by the time the fragment
     * attaches.
     */
    abstract val dependencies: ViewModelHost
    protected lateinit var viewModel: LocationPermissionPresenter

    private lateinit var permissionChecker: LocationPermissionState

    override fun getBindingInflater(): TriFunction<LayoutInflater, ViewGroup?, Boolean, AllowAccessLocationBinding> =
        { inflater, group, attachToParent ->
            AllowAccessLocationBinding.inflate(inflater, group, attachToParent)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val host = dependencies
        viewModel = ViewModelProvider(this, host.viewModelFactory)
                .get(LocationPermissionPresenter::class.java)
        // Used only by the permission button, which asks for the current status at each click.
        permissionChecker = host.session
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, themeResId)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, and assigning the attributes back makes the window
        // apply the new size.
        dialog?.apply {
            window?.let {
                val w = WindowManager.LayoutParams.MATCH_PARENT
                val h = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = it.attributes.apply {
                    width = w
                    height = h
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The app name is inserted as a format argument into the permission message.
        binding.messageText.text = getString(
                MessageIds.allowAppToAccessLocation,
                getString(MessageIds.appName)
        )

        applyBackground()
        subscribeToViewModel()
        setupListeners(savedInstanceState)
    }

    override fun onDestroyView() {
        // The subscriptions live as long as the view, so results that come back while the system
        // prompt covers the dialog are still handled.
        disposables.clear()
        super.onDestroyView()
    }

    private fun subscribeToViewModel() {
        viewModel.grantedSideEffects.subscribeBy().addTo(disposables)
        viewModel.locationSideEffects.subscribeBy().addTo(disposables)
        viewModel.systemPermissionResults.subscribeBy().addTo(disposables)
        // Both UI-closing streams are observed on the main thread, because dismiss must run there.
        viewModel.locationPermissionResults.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            closeDialog()
        }).addTo(disposables)
        viewModel.retrySideEffects.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            closeDialog()
        }).addTo(disposables)
    }

    private fun setupListeners(savedInstanceState: Bundle?) {
        // A saved state exists only when the dialog is recreated, so the request and settings
        // events are sent once per fresh dialog, not again after a configuration change.
        if (savedInstanceState == null) {
            viewModel.requestEvents.accept(Unit)
            viewModel.settingsEvents.accept(Unit)
        }
        // Back or outside taps go through closeDialog, so the presenter receives locationEvents
        // just as it does for a result.
        requireDialog().setOnCancelListener { closeDialog() }
        binding.permissionButton.setOnClickListener {
            when (permissionChecker.getPermissionStatus(requireActivity())) {
                // A permanently denied permission can only be changed from the app settings
                LocationPermissionState.PermissionStatus.DENIED_PERMANENTLY -> {
                    // This path dismisses directly instead of calling closeDialog, so
                    // locationEvents is not sent when the user is sent to settings.
                    openAppSettings()
                    dismiss()
                }
                else -> onPermissionRequested()
            }
        }
        // Nothing closes here; the dialog closes only if the presenter answers on
        // retrySideEffects.
        binding.secondaryButton.setOnClickListener { viewModel.retryEvents.accept(Unit) }
    }

    private fun closeDialog() {
        viewModel.locationEvents.accept(Unit)
        dismiss()
    }

    private fun applyBackground() {
        binding.contentContainer.background = requireContext().createRoundedShape(
                themeAttrRes = BackgroundIds.baseOpaque,
                cornerRes = StrokeIds.STROKE_TRANSPARENT
        )
    }

    private fun openAppSettings() {
        // The analytics event is logged before the settings screen is launched.
        viewModel.logAnalyticsEvent()
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .apply {
                    // The new-task flag lets the settings screen open as its own task. The package
                    // URI points it at this app's details page.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                }
        requireActivity().startActivity(settingsIntent)
    }

    private fun onPermissionRequested() {
        // Any status other than permanently denied lands here, and the presenter decides what to
        // do.
        viewModel.grantedEvents.accept(Unit)
    }
}
