package app.flow

import pu.Navigator
import pu.NavigatorHolder

/**
 * Wraps navigatorHolder. Only removal is part of NavigatorRegistrar; setting stays a class method.
 */
class NavigatorBinder(
    private val navigatorHolder: NavigatorHolder,
): NavigatorRegistrar{
    fun setNavigator(navigator: Navigator) =
        navigatorHolder.setNavigator(navigator)

    override fun removeNavigator() =
        navigatorHolder.removeNavigator()
}
