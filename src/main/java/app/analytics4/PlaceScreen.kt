/*
 * Closed set of place screens, each fixed to a string label that is private, so only code inside
 * the class can read it.
 */
package app.analytics4

sealed class PlaceScreen(private val value: String) {
    object AddPlace : PlaceScreen("add_place")
    object History: PlaceScreen("history")

    companion object
}
