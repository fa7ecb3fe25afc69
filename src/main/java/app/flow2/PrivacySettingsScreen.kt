/*
 * Singleton destination that constructs a new PrivacySettingsFragment directly on each
 * createFragment call.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import settings.privacy.PrivacySettingsFragment

object PrivacySettingsScreen : AppScreen {
    override fun createFragment(): Fragment {
        return PrivacySettingsFragment()
    }
}
