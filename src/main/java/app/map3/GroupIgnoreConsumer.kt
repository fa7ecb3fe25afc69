/*
 * Accepts a PlaceDetailsNavigationArgument and discards it, since the body is empty.
 */
package app.map3

import navigation2.PlaceDetailsNavigationArgument

private object GroupIgnoreConsumer {

    fun ignore(it: PlaceDetailsNavigationArgument){}
}
