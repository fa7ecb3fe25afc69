package app.map3

/**
 * An identity mapping that returns the incoming Boolean unchanged.
 */
private object IdentityBooleanMapper2 : (Boolean) -> Boolean {

    override fun invoke(it: Boolean): Boolean {
        return it
    }
}
