/*
 * Four singleton states under StateBase; a when over Variant can be exhaustive.
 */
package state

sealed class Variant : StateBase() {

    object Alpha : Variant()
    object Beta : Variant()
    object Gamma : Variant()
    object Delta : Variant()
}
