/*
 * Hosts a nested Cicerone navigation flow in the fragment's child container. On first creation it
 * binds its navigator and starts the chain with the flow's first screen. After that the navigator
 * is bound in onResume and removed in onPause, so commands reach it only while the fragment is
 * resumed. Back presses go to the child BaseFragment currently in the container.
 */
package fragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.flow.AppScreen
import app.flow.FlowNavigator
import app.flow.NavigatorBinder
import app.flow.NavigatorHolder
import app.flow.ScreenRouting
import app.navigation3.ScreenNavigator
import app.res.ids.ContainerIds
import com.github.terrakok.cicerone.Navigator

abstract class CiceroneFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    protected abstract val navigatorHolder: NavigatorHolder
    protected abstract val flowStarter: AppScreen
    protected abstract val router: ScreenRouting
    protected abstract val flowScreens: FlowNavigator

    // Navigator for the child container; finishing its chain is handed to the flow router.
    private val flowNavigator: Navigator by lazy(LazyThreadSafetyMode.NONE) {
        object : ScreenNavigator(requireActivity(), childFragmentManager, ContainerIds.containerId) {
            override fun activityBack() {
                flowScreens.finishChain()
            }
        }
    }

    private val currentBaseFragment
        get() = childFragmentManager.findFragmentById(ContainerIds.containerId) as? BaseFragment

    /**
     * Falls back to the no-op base hook when the container is empty or holds a fragment that is
     * not a BaseFragment.
     */
    override fun onBackPressed() = currentBaseFragment?.onBackPressed() ?: super.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the restored child fragments already hold the flow;
        // starting again would replace them with the start screen.
        if (childFragmentManager.fragments.isEmpty()) {
            (navigatorHolder as NavigatorBinder).setNavigator(flowNavigator)
            router.replaceChain(flowStarter)
        }
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (navigatorHolder as NavigatorBinder).setNavigator(flowNavigator)
    }
}
