/*
 * Declares a contract for anything that exposes an integer number.
 */
package app.model

interface Numbered {
    val number: Int
}
