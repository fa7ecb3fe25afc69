package app.flow

import qu.Creator
import qu.FragmentScreen

fun AppScreen.toCiceroneScreen(): FragmentScreen {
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
