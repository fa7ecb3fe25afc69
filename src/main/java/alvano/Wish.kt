/*
 * Requests that Action.Execute carries: load, confirm or cancel.
 */
package alvano

sealed class Wish {
    object Load : Wish()

    object Confirm : Wish()

    object Cancel : Wish()
}
