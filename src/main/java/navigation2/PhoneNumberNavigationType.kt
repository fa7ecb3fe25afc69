/*
 * Two navigation modes carried by PhoneNumberNavigationArgument, FORWARD or RELOAD.
 */
package navigation2

enum class PhoneNumberNavigationType {
    FORWARD, RELOAD
}
