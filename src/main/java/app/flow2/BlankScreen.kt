/*
 * Singleton destination that builds a new NotificationSettingsFragment instance on every
 * createFragment call.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.profile.settings.NotificationSettingsFragment

object BlankScreen : AppScreen {
    override fun createFragment(): Fragment {
        return NotificationSettingsFragment()
    }
}
