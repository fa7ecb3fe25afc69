/*
 * Navigation command that carries the fragment screen to open.
 */
package app.navigation2

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ScreenArgs(val screen: FragmentScreen) : Command
