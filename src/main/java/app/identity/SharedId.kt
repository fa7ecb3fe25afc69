/*
 * Holds one shared identifier together with the time it was created, in epoch milliseconds.
 */
package app.identity

data class SharedId(

        val uuid: String,

        val timeCreatedInMillis: Long

)
