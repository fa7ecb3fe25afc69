/*
 * Tells DiffUtil how to match drive mode rows: switchers by setting type, headers by title, and
 * the single max speed row always. Any other item, such as a Description, never matches and is
 * redrawn.
 */
package drivemode.ui

import androidx.recyclerview.widget.DiffUtil
import drivemode.settings.SettingItem as DriveModeItem

class DriveModeDiffCallback : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is DriveModeItem.Switcher && newItem is DriveModeItem.Switcher -> oldItem.type == newItem.type
        oldItem is DriveModeItem.MaxSpeed && newItem is DriveModeItem.MaxSpeed -> true
        oldItem is DriveModeItem.Header && newItem is DriveModeItem.Header -> oldItem.title == newItem.title
        else -> false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        // Only the enabled flag is compared, so a switcher whose title alone changes is not
        // rebound.
        oldItem is DriveModeItem.Switcher && newItem is DriveModeItem.Switcher -> oldItem.isEnabled == newItem.isEnabled
        oldItem is DriveModeItem.MaxSpeed && newItem is DriveModeItem.MaxSpeed -> oldItem.value == newItem.value
        else -> oldItem is DriveModeItem.Header && newItem is DriveModeItem.Header
    }
}
