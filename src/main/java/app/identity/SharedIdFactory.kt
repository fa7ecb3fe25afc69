/*
 * Creates a new shared ID from a random UUID string, stamped with the current wall-clock time in
 * milliseconds.
 */
package app.identity

import java.util.UUID

class SharedIdFactory {

    fun create(): SharedId {
        val uuid = UUID.randomUUID().toString()
        val timeCreatedInMillis = System.currentTimeMillis()
        return SharedId(uuid, timeCreatedInMillis)
    }

}
