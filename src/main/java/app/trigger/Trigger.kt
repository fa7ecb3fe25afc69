/*
 * A TriggerSource that can also be fired, emitting to its observers.
 */
package app.trigger

interface Trigger : TriggerSource {

    fun fire()
}
