/*
 * Navigation command singleton that carries no screen arguments.
 */
package app.navigation2

import com.github.terrakok.cicerone.Command

object EmptyScreenArgs : Command
