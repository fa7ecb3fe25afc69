package navigation

import app.flow.AppScreen

interface FragmentProviderFactory {

    /**
     * The screen chosen depends on hasOnlyGroupPremium. createDefaultScreen needs no input.
     */
    fun createScreen(hasOnlyGroupPremium: Boolean): AppScreen

    fun createDefaultScreen(): AppScreen
}
