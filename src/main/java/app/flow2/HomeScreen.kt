/*
 * Singleton destination that creates a DriveModeSelectionFragment through its newInstance factory
 * on each request.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import drivemode.DriveModeSelectionFragment

object HomeScreen : AppScreen {
    override fun createFragment(): Fragment {
        return DriveModeSelectionFragment.newInstance()
    }
}
