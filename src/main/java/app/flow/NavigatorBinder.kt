/*
 * Wraps Cicerone's NavigatorHolder so a Cicerone navigator can be attached, and exposes detaching
 * through the app's own NavigatorHolder interface.
 */
package app.flow

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder

class NavigatorBinder(
    private val navigatorHolder: NavigatorHolder,
): app.flow.NavigatorHolder{
    fun setNavigator(navigator: Navigator) =
        navigatorHolder.setNavigator(navigator)

    override fun removeNavigator() =
        navigatorHolder.removeNavigator()
}
