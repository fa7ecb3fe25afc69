/*
 * Pairs the constructor's groupPremium flag, as first, with each incoming hasOnlyGroupPremium
 * flag, as second.
 */
package app.map3

private class PremiumPairMapper(
    private val groupPremium: Boolean
) : (Boolean) -> Pair<Boolean, Boolean> {

    override fun invoke(hasOnlyGroupPremium: Boolean): Pair<Boolean, Boolean> {
        return groupPremium to hasOnlyGroupPremium
    }
}
