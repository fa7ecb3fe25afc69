/*
 * Adapts a Kotlin lambda to Runnable, invoking it on each run() call.
 */
package app.consent

internal class ActionRunnable(private val action: () -> Unit) : Runnable {

    override fun run() {
        action()
    }

}
