/*
 * Supplies an app screen whose fragment is a new DriveModeFragment on each call.
 */
package navigation

import androidx.fragment.app.Fragment

import drivemode.DriveModeFragment

import app.flow.AppScreen

object InviteFragmentProvider : AppScreen {

    override fun createFragment(): Fragment = DriveModeFragment.newInstance()
}
