/*
 * Accepts a Long and discards it, since the body is empty.
 */
package app.map3

private object LongIgnoreConsumer {
    fun ignore(locationLong: Long){}
}
