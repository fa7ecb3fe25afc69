/*
 * Navigation operations over AppScreens, including chain variants that take several screens at
 * once.
 */
package app.flow

interface ScreenRouting {
    fun navigateTo(screen: AppScreen)
    fun replaceScreen(screen: AppScreen)
    fun addScreen(screen: AppScreen)
    fun newRootChain(vararg screens: AppScreen)
    fun replaceChain(vararg screens: AppScreen)
    fun finishChain()
    fun exit()
}
