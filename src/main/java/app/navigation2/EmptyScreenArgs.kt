package app.navigation2

import pu.NavigationKey

/**
 * Key for screens that take no arguments; every use shares this one instance.
 */
object EmptyScreenArgs : NavigationKey
