/*
 * A Throwable with no message, cause or fields, told apart only by its type.
 */
package app.contacts.error

class OpaqueError : Throwable()
