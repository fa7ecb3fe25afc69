/*
 * Tags each GroupLocationHistory list with the fixed title, keeping the list unchanged as the
 * pair's first element.
 */
package app.map3

import app.belrirel.GroupLocationHistory

class ListWithTitle(private val title: String) : (List<GroupLocationHistory>) -> Pair<List<GroupLocationHistory>, String> {
    override fun invoke(it: List<GroupLocationHistory>) = it to title
}
