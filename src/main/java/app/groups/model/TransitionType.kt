/*
 * Two transition kinds, each carrying a lowercase label string.
 */
package app.groups.model

enum class TransitionType(val label: String) {
    ENTER("enter"),
    LEAVE("leave");
}
