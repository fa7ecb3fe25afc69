package navigation

import app.flow.AppScreen

interface FragmentProviderFactory {

    /**
     * The screen chosen depends on hasOnlyGroupPremium. createDefaultFragment needs no input.
     */
    fun createFragment(hasOnlyGroupPremium: Boolean): AppScreen

    fun createDefaultFragment(): AppScreen
}
