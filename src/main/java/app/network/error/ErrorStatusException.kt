/*
 * Runtime exception holding an error status and message in private properties, built with no
 * superclass message.
 */
package app.network.error

class ErrorStatusException(private val errorStatus: String, private val errorMessage: String) : RuntimeException()
