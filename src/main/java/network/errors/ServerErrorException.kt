/*
 * Runtime exception carrying server-provided error text, empty unless given.
 */
package network.errors

import app.util.emptyString

class ServerErrorException(
    val description: String = String.emptyString()
) : RuntimeException()
