/*
 * Hosts a navigation flow whose first screen is passed in through fragment arguments. The base
 * fragment class uses the navigator, router and holder, which are taken lazily from the component,
 * and inflates its view through the binding function.
 */
package app.launch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.component.getComponent
import app.flow.AppScreen
import app.flow.FlowNavigator
import app.flow.NavigatorHolder
import app.flow.ScreenRouting
import databinding.LaunchScreenBinding
import fragment.CiceroneFragment
import kotlin.LazyThreadSafetyMode.NONE

class LaunchScreenFragment : CiceroneFragment<LaunchScreenBinding>() {

    /**
     * lazy(NONE) does no synchronisation, so these properties must only be read from one thread.
     */
    override val flowScreens: FlowNavigator by lazy(NONE) { getComponent().flowNavigator() }
    override val router: ScreenRouting by lazy(NONE) { getComponent().router() }
    /**
     * Read from the arguments on every access; requireArguments throws if no arguments were set,
     * as happens when the fragment was not created through newInstance.
     */
    override val flowStarter: AppScreen get() = requireArguments().getSerializable(ARG_LAUNCH_SCREEN) as AppScreen
    override val navigatorHolder: NavigatorHolder by lazy(NONE) { getComponent().navigatorHolder() }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LaunchScreenBinding = LaunchScreenBinding::inflate

    companion object {
        private const val ARG_LAUNCH_SCREEN = "args_launch_screen"

        /**
         * Stores the screen as a Serializable argument, so the value is kept across fragment
         * recreation.
         */
        fun newInstance(screen: AppScreen): Fragment {
            return LaunchScreenFragment().apply {
                arguments = bundleOf(
                    ARG_LAUNCH_SCREEN to screen
                )
            }
        }
    }
}
