/*
 * A flag that starts open and can be closed or reopened, with writes visible across threads.
 */
package onboarding.notification

class BooleanLatch {

    @Volatile
    private var open = true

    fun open() {
        open = true
    }

    fun close() {
        open = false
    }

    fun isOpen(): Boolean {
        return open
    }
}
