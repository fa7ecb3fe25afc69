/*
 * Closed set of tab actions, where start and update carry a tab index.
 */
package app.invite9

sealed class TabAction {
    object InitialAction : TabAction()
    data class StartAction(val currentTab: Int) : TabAction()
    data class UpdateAction(val currentTab: Int) : TabAction()
}
