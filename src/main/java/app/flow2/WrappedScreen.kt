/*
 * Wraps another AppScreen and hands it to LaunchScreenFragment.newInstance; the inner screen's
 * createFragment is not called here.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.launch.LaunchScreenFragment

class WrappedScreen(private val screen: AppScreen) : AppScreen {
    override fun createFragment(): Fragment {
        return LaunchScreenFragment.newInstance(screen)
    }
}
