/*
 * Ignores the received history list, whether empty or not, and clears the view model's loading
 * flag.
 */
package app.map3

import app.belrirel.GroupLocationHistory

class EmptyListHandler(private val outer: MapViewModel) : (List<GroupLocationHistory>) -> Unit {
    override fun invoke(list: List<GroupLocationHistory>) = outer.setLoading(false)
}
