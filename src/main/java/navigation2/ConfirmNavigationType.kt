/*
 * Two navigation modes carried by ProfileNavigationArgument.
 */
package navigation2

enum class ConfirmNavigationType {
    FORWARD,
    CONFIRM,
}
