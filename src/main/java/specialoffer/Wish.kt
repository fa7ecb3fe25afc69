/*
 * A closed set of three singleton requests: Retry, Refresh and Cancel.
 */
package specialoffer

sealed class Wish {
    object Retry : Wish()
    object Refresh : Wish()
    object Cancel : Wish()
}
