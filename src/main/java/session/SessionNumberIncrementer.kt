/*
 * Declares an operation that advances the session counter and returns its new value.
 */
package session

interface SessionNumberIncrementer {
    fun increment(): Int
}
