/*
 * Picks the profile creation fragment by isNewVioletFlow: true calls
 * CreateProfileFragment2.newInstance, false calls CreateProfileFragment.createFragment. Both get
 * the same ProfileNavigationArgument, so the flag alone decides which screen appears.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import createprofile.CreateProfileFragment
import createprofile.CreateProfileFragment2
import navigation2.ProfileNavigationArgument

class VioletFlowScreen(
    private val navigationArgument: ProfileNavigationArgument,
    private val isNewVioletFlow: Boolean
) : AppScreen {
    override fun createFragment(): Fragment {
        return if (isNewVioletFlow) {
            CreateProfileFragment2.newInstance(navigationArgument)
        } else {
            CreateProfileFragment.createFragment(navigationArgument)
        }
    }
}
