/*
 * Shows a fixed explanation of drive mode as a list of header and description rows in a
 * RecyclerView. Both the back press and the toolbar navigation leave through the injected flow
 * router. onViewCreated wires the list and then the toolbar. The router is looked up lazily from
 * the DriveModeComponent, so the first back press or navigation tap performs the lookup.
 */
package drivemode

import adapters.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.DriveModeBinding
import app.di.main.DriveModeComponent
import app.flow.ScreenRouting
import di.lifecycle.Injector
import drivemode.settings.SettingItem
import drivemode.settings.SettingItem.Description
import drivemode.settings.SettingItem.Header
import drivemode.ui.DescriptionDelegate
import drivemode.ui.HeaderDelegate
import fragment.BaseBindingFragment
import resources.R
import view.setupContainer as applyContainerInsets
import view.applyBottomPaddingInsetAction as applyListInsets

class DriveModeFragment : BaseBindingFragment<DriveModeBinding>() {

    companion object {
        fun newInstance(): Fragment = DriveModeFragment()
    }

    /**
     * The two delegates render Header and Description items. The adapter is created together with
     * the fragment but receives items only in setupViews.
     */
    private val adapter: DelegatingAdapter = DelegatingAdapter(
        HeaderDelegate(),
        DescriptionDelegate(),
    )

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { presenter.exit() }
    }

    /**
     * NONE mode does no locking. The property is read only from the click and back callbacks here.
     */
    private val presenter: ScreenRouting by lazy(LazyThreadSafetyMode.NONE) {
        Injector.getFragmentComponent(this, DriveModeComponent::class.java).flowRouter
    }

    private fun setupViews() {
        binding.aboutDriveModeContainer.applyContainerInsets()
        binding.rvAboutDriveMode.applyListInsets()
        // The adapter is attached to the list before it receives its items, so the rows come from
        // the list built just below.
        binding.rvAboutDriveMode.adapter = adapter
        adapter.setItems(buildDriveModeItems())
    }

    /**
     * Builds three sections, each a Header followed by one Description, which gives six items.
     * Only the images and the header titles differ between sections, because every Description
     * reuses the same left and right text.
     */
    private fun buildDriveModeItems(): List<SettingItem> {

        // Every description shares the same two texts
        val description = R.string.drive_mode_description
        val statusRecognition = R.string.drive_mode_vehicle_status_recognition

        return listOf(
            Header(title = R.string.drive_mode_how_it_works),
            Description(
                leftImage = R.drawable.ic_drive,
                leftText = description,
                rightImage = R.drawable.ic_drive_mode_title,
                rightText = statusRecognition
            ),
            Header(title = R.string.drive_mode_speed_status),
            Description(
                leftImage = R.drawable.ic_status,
                leftText = description,
                rightImage = R.drawable.ic_speed_status_title,
                rightText = statusRecognition
            ),
            Header(title = R.string.drive_mode_auto_smartphone),
            Description(
                leftImage = R.drawable.ic_smartphone,
                leftText = description,
                rightImage = R.drawable.ic_auto_smartphone_title,
                rightText = statusRecognition
            )
        )
    }

    override fun onBackPressed() {
        presenter.exit()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DriveModeBinding
        get() = DriveModeBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupViews()
        buildDriveModeItems()
        setupToolbar()
    }

}
