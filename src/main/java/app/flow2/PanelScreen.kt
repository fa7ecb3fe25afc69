/*
 * Singleton destination that creates ProfileSettingsFragment through its newInstance factory on
 * each request.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import profile.settings.ProfileSettingsFragment

object PanelScreen : AppScreen {
    override fun createFragment(): Fragment {
        return ProfileSettingsFragment.newInstance()
    }
}
