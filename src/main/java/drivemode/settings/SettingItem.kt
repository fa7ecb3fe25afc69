/*
 * Closed set of row kinds for the drive mode settings list, so a when over SettingItem can cover
 * every case without an else branch.
 */
package drivemode.settings

import app.settings.SettingKey

sealed class SettingItem {

    data class Switcher(val title: Int, val type: SettingKey, val isEnabled: Boolean) : SettingItem()

    data class MaxSpeed(val value : Int) : SettingItem()

    data class Description(val leftImage: Int, val leftText: Int, val rightImage: Int, val rightText: Int) : SettingItem()

    data class Header(val title: Int) : SettingItem()
}
