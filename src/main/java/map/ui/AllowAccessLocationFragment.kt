package map.ui

import app.component2.HistoryEntryPoint
import app.permission4.BasePermissionDialog
import di.lifecycle.Injector
import scaffold.ViewModelHost

/**
 * The location permission dialog of the map screen, built over the map's entry point.
 */
class AllowAccessLocationFragment : BasePermissionDialog() {

    override val dependencies: ViewModelHost
        get() = Injector.getFragmentComponent(this, HistoryEntryPoint::class.java)

    companion object {
        fun newInstance() = AllowAccessLocationFragment()
    }
}
