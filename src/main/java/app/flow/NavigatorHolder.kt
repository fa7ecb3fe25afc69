package app.flow

/**
 * The flow's navigator registration as fragments see it: they only detach here. Attaching goes
 * through NavigatorBinder.setNavigator.
 */
interface NavigatorHolder {
    fun removeNavigator()
}
