package app.navigation2

import pu.NavigationKey
import qu.Screen

/**
 * Declares no equals, so two keys for the same screen are different keys.
 */
class ScreenArgs(val screen: Screen) : NavigationKey
