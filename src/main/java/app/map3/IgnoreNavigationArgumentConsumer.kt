/*
 * No-op consumer that accepts any place details navigation argument and ignores it.
 */
package app.map3

import navigation2.PlaceDetailsNavigationArgument

internal object IgnoreNavigationArgumentConsumer : (PlaceDetailsNavigationArgument) -> Unit {
    override fun invoke(it: PlaceDetailsNavigationArgument) {
    }
}
