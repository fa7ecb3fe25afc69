/*
 * Declares two consent style constants, STRICT and LIGHT, carrying no data.
 */
package app.consent3

enum class ConsentStyle {
    STRICT,
    LIGHT
}
