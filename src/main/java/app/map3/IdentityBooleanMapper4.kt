package app.map3

/**
 * An identity mapping that returns the incoming Boolean unchanged.
 */
private object IdentityBooleanMapper4 : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
