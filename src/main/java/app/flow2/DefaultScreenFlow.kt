/*
 * Singleton screen that creates a new CreateGroupFragment on every call.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import creategroup.CreateGroupFragment

object DefaultScreenFlow : AppScreen {
    override fun createFragment(): Fragment = CreateGroupFragment()
}
