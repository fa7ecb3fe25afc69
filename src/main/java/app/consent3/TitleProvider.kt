/*
 * Contract that exposes one nullable message string, idMessage, to implementers.
 */
package app.consent3

interface TitleProvider {
    val idMessage: String?
}
