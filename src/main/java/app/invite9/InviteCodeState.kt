/*
 * Holds which invite tab is selected, defaulting to index zero.
 */
package app.invite9

data class InviteCodeState(val currentTab: Int = 0) {
    companion object
}
