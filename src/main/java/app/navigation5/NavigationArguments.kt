/*
 * Reads a placement navigation argument from a bundle and falls back to a main menu placement when
 * none is stored.
 */
package app.navigation5

import android.os.Bundle
import app.analytics4.ScreenName
import navigation2.PlacementNavigationArgument

/**
 * A getter, so each fallback is a fresh instance.
 */
private val DEFAULT_NAVIGATION_ARGUMENT
    get() = PlacementNavigationArgument(ScreenName.MainMenu)

fun getArgumentOrDefault(arguments: Bundle?, key: String): PlacementNavigationArgument {
    // A null bundle or a missing key gives the default.
    return arguments
        ?.getSerializable(key)
        as PlacementNavigationArgument?
        ?: DEFAULT_NAVIGATION_ARGUMENT
}

/** The object form the invite screen reads its placement argument in. */
object NavigationArguments {
    fun getArgument(arguments: Bundle?, key: String): PlacementNavigationArgument =
        getArgumentOrDefault(arguments, key)
}
