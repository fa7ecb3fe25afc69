/*
 * Lets the user set up drive mode. It renders each DriveModeUiModel pushed in through accept and
 * emits DriveModeUpdate events from its switch, buttons and list rows through a PublishRelay,
 * exposed as an ObservableSource. In onViewCreated, DriveModeBinder is built from the component's
 * view model, routers and route cache, and connects both directions under the view lifecycle. The
 * fragment is therefore both the model consumer and the event source for the binder.
 */
package drivemode

import adapters.DelegatingDiffAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.DriveModeSelectionBinding
import app.di.main.DriveModeComponent
import app.drivemode.DriveModeBinder
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import di.lifecycle.Injector
import drivemode.settings.DriveModeUiModel
import drivemode.ui.DriveModeDiffCallback
import drivemode.ui.HeaderDelegate
import drivemode.ui.MaxSpeedDelegate
import drivemode.ui.SpacingDecoration
import drivemode.ui.SwitcherDelegate
import app.drivemode2.DriveModeUpdate
import fragment.BaseBindingFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.functions.Consumer
import view.hideKeyboard
import view.setupContainer as applyContainerInsets
import view.applyBottomPaddingInsetAction as applyListInsets

class DriveModeSelectionFragment :
    BaseBindingFragment<DriveModeSelectionBinding>(),
    Consumer<DriveModeUiModel>,
    ObservableSource<DriveModeUpdate> {

    companion object {
        fun newInstance(): Fragment = DriveModeSelectionFragment()
    }

    /**
     * PublishRelay has no replay, so events sent before the binder subscribes are dropped. As a
     * relay it never emits a terminal error or completion.
     */
    private val eventRelay: Relay<DriveModeUpdate> = PublishRelay.create()

    /**
     * Row callbacks turn switcher toggles and max speed edits into update events. A max speed edit
     * hides the keyboard before its event is sent.
     */
    private val adapter: DelegatingDiffAdapter = DelegatingDiffAdapter(
        DriveModeDiffCallback(),
        HeaderDelegate(),
        SwitcherDelegate { switcher, state ->
            eventRelay.accept(DriveModeUpdate.UpdateSwitcher(switcher, state))
        },
        MaxSpeedDelegate { speed, isFinish ->
            requireActivity().hideKeyboard()
            eventRelay.accept(DriveModeUpdate.UpdateMaxSpeed(speed, isFinish))
        }
    )

    /**
     * Pulls the view model and routers from the component and hands them, with viewLifecycleOwner,
     * to DriveModeBinder. This fragment is the single argument passed to bind.
     */
    private fun bindViewModel() {
        val component = Injector.getFragmentComponent(this, DriveModeComponent::class.java)
        val presenter = component.driveModeViewModel
        val newsConsumer = component.mapRouter
        val purchaseRelay = component.purchaseRouter
        val analytics = component.routeCache

        DriveModeBinder(
            viewLifecycleOwner,
            presenter,
            newsConsumer,
            analytics,
            purchaseRelay
        ).bind(this)

        purchaseRelay.disposeOnStop(this)
    }

    private fun bindClickListeners() {
        // The event carries the checked state after the click has already toggled the switch. The
        // switch is corrected only when a later model arrives in accept.
        binding.driveModeSwitch.setOnClickListener {
            eventRelay.accept(DriveModeUpdate.UpdateDriveMode(binding.driveModeSwitch.isChecked))
        }

        // Toolbar navigation sends the same UpdateStart event as the back press does.
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().hideKeyboard()
            eventRelay.accept(DriveModeUpdate.UpdateStart)
        }

        binding.stopButton.setOnClickListener {
            eventRelay.accept(DriveModeUpdate.UpdateStop)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DriveModeSelectionBinding
        get() = DriveModeSelectionBinding::inflate

    private fun setupRecycler() {
        binding.driveModeContainer.applyContainerInsets()
        binding.rvDriveMode.applyListInsets()
        binding.rvDriveMode.adapter = adapter
        binding.rvDriveMode.addItemDecoration(
            SpacingDecoration(requireContext())
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecycler()
        bindViewModel()
        bindClickListeners()
    }

    override fun onBackPressed() {
        eventRelay.accept(DriveModeUpdate.UpdateStart)
        // Drops the drive mode component once the screen is left
        Injector.inject(Injector.getFragmentComponent(this, DriveModeComponent::class.java).javaClass)
    }

    /**
     * isChecked is written only when it differs from the model. For example, a checked switch with
     * a disabled model is set to false. Setting isChecked does not fire the click listener, so
     * rendering a model never sends an UpdateDriveMode event back.
     */
    override fun accept(model: DriveModeUiModel) {
        if (binding.driveModeSwitch.isChecked != model.isModeEnabled) binding.driveModeSwitch.isChecked = model.isModeEnabled
        adapter.setItems(model.settingItems)
    }

    /**
     * Each observer is attached directly to the relay and sees only the events emitted after it
     * subscribes.
     */
    override fun subscribe(observer: Observer<in DriveModeUpdate>) {
        eventRelay.subscribe(observer)
    }
}
