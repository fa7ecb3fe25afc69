/*
 * Shows the profile's notification alert switches and sends changes to a
 * NotificationSettingsViewModel built from an injected factory. When the view is created, the
 * toolbar and first switch are styled and every switch listener is attached. On start, the
 * fragment subscribes to the view model's streams and then requests a load. Each settingsState
 * emission replaces the cached options and sets every switch. Each per-alert switch builds new
 * options from that cache, while the first switch turns all alerts on or off and errors appear as
 * a long Snackbar.
 */
package app.profile.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.notifications.settings.NotificationSettingsViewModel
import app.inject.ViewModelFactoryProvider
import app.profile.ProfileNotificationOptions
import app.profile.binding.SwitchesBinding
import app.util.addTo
import app.alerts.AlertSettingsState as ProfileNotificationSettingsState
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import settings.mapping.SettingsMapper
import view.applyPanelStyle
import view.applyTextStyle
import view.styleSnackbar

class NotificationSettingsFragment : BaseBindingFragment<SwitchesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SwitchesBinding =
        SwitchesBinding::inflate

    private lateinit var viewModel: NotificationSettingsViewModel
    /**
     * Holds the last rendered state converted by SettingsMapper and is set only in
     * renderNotificationSettingsState, so a listener that reads it before the first state arrives
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var options: ProfileNotificationOptions

    private val disposables = CompositeDisposable()

    override fun onBackPressed() {
        viewModel.navigateBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = Injector.getFragmentComponent(
            fragment = this,
            componentClass = ViewModelFactoryProvider::class.java
        ).getViewModelFactory()
        // Passing the fragment as owner ties the view model to this fragment's store, so it
        // outlives a recreated view.
        viewModel = ViewModelProvider(this, factory).get(NotificationSettingsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        setupSwitchListeners()
    }

    override fun onStart() {
        super.onStart()
        // Called before observeViewModel so the subscriptions added there land in the same
        // container that is handed over with the view lifecycle owner.
        disposeOnStop(disposables, viewLifecycleOwner)
        observeViewModel()

        // The load request goes out only after subscribing, so the subscribers above are already
        // in place when its result is emitted.
        viewModel.load.accept(Unit)
    }

    private fun configureViews() {
        binding.toolbar.applyTextStyle()

        binding.firstSwitch.applyPanelStyle()
    }

    private fun observeViewModel() {
        // These three streams are subscribed without handlers; the screen itself changes only
        // through settingsState and throttledErrors below.
        viewModel
            .flexibleResults
            .subscribeBy()
            .addTo(disposables)

        viewModel
            .enableAllResults
            .subscribeBy()
            .addTo(disposables)

        viewModel
            .disableAllResults
            .subscribeBy()
            .addTo(disposables)

        // Moved to the main thread because handleError builds a Snackbar on the view.
        viewModel
            .throttledErrors
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::handleError
            )
            .addTo(disposables)

        viewModel
            .settingsState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = ::renderNotificationSettingsState
            )
            .addTo(disposables)
    }

    private fun setupSwitchListeners() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Master switch sends one enableAll or disableAll request instead of going through
        // applyOption.
        binding.firstSwitch.setOnSwitchListener { isOn ->
            if (isOn) {
                viewModel.enableAll.accept(Unit)
            } else {
                viewModel.disableAll.accept(Unit)
            }
        }

        // Each per-alert switch copies the cached options with one field changed; for example,
        // turning fourthSwitch on yields enterPlaceOption = true and sends "place_enter" with
        // true.
        binding.sixthSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(newMemberOption = isOn),
                name = "group_join",
                isEnabled = isOn,
            )
        }

        binding.fourthSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(enterPlaceOption = isOn),
                name = "place_enter",
                isEnabled = isOn,
            )
        }

        binding.fifthSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(leavePlaceOption = isOn),
                name = "place_exit",
                isEnabled = isOn,
            )
        }

        binding.thirdSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(checkInOption = isOn),
                name = "check_in",
                isEnabled = isOn,
            )
        }

        binding.secondSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(lowBatteryOption = isOn),
                name = "low_battery",
                isEnabled = isOn,
            )
        }

        binding.seventhSwitch.setOnSwitchListener { isOn ->
            applyOption(
                newOptions = options.copy(sosOption = isOn),
                name = "sos_receive",
                isEnabled = isOn,
            )
        }
    }

    private fun handleError(error: TrackerError) {
        Snackbar
            .make(binding.root, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .also { it.styleSnackbar(resources, null) }
            .show()
    }

    private fun renderNotificationSettingsState(state: ProfileNotificationSettingsState) {
        // Refreshing the cache here bases later options.copy calls on the latest emitted state.
        options = SettingsMapper.toOptions(state.settings)

        with(state.settings) {
            binding.sixthSwitch.setSwitchState(isNewMemberJoinedAlertEnabled)
            binding.fourthSwitch.setSwitchState(isMemberEnteredPlaceAlertEnabled)
            binding.fifthSwitch.setSwitchState(isMemberLeftPlaceAlertEnabled)
            binding.thirdSwitch.setSwitchState(isMemberCheckedInAlertEnabled)
            binding.secondSwitch.setSwitchState(isLowBatteryAlertEnabled)
            binding.seventhSwitch.setSwitchState(isSosAlertEnabled)
        }

        // The first switch shows areAllAlertsEnabled from the state rather than a value derived
        // from the six switches.
        binding.firstSwitch.setSwitchState(state.areAllAlertsEnabled)
    }

    private fun applyOption(
        newOptions: ProfileNotificationOptions,
        name: String,
        isEnabled: Boolean,
    ) {
        // The options field is not updated here and changes only when the next state is rendered,
        // so two quick toggles both copy from the same cached value.
        val settings = SettingsMapper.toSettings(newOptions)
        // setOption gets only the changed alert's name and value, while handle() below gets the
        // whole mapped settings object.
        viewModel.setOption(name, isEnabled)
        viewModel.handle().accept(settings)
    }
}
