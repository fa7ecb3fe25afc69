/*
 * Opens a new places bottom sheet, tagged check_in_tag, whenever this launcher is asked to show.
 */
package app.checkin2

import androidx.fragment.app.FragmentManager
import app.dialogs.FragmentLauncher
import app.places.sheet.PlacesBottomSheet

object CheckInLauncher : FragmentLauncher {
    override fun show(fragmentManager: FragmentManager) {
        PlacesBottomSheet.newInstance().show(fragmentManager, "check_in_tag")
    }
}
