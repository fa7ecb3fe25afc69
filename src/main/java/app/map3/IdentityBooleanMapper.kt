package app.map3

/**
 * An identity mapping that returns the isPremium flag unchanged.
 */
private object IdentityBooleanMapper : (Boolean) -> Boolean {

    override fun invoke(isPremium: Boolean): Boolean {
        return isPremium
    }
}
