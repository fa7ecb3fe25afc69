/*
 * Converts AppScreen objects, one at a time or as an array, into Cicerone FragmentScreens.
 */
package app.flow

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

fun AppScreen.toCiceroneScreen(): FragmentScreen {
    // The Creator ignores its factory argument and delegates fragment creation to the screen's
    // createFragment.
    return FragmentScreen(
        fragmentCreator = Creator { _ ->
            createFragment()
        }
    )
}

fun Array<out AppScreen>.toCiceroneScreens(): Array<FragmentScreen> {
    return map { screen ->
        screen.toCiceroneScreen()
    }.toTypedArray()
}
