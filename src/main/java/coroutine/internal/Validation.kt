package coroutine.internal

/**
 * Argument checks shared by the dispatchers.
 */
object Validation {
    fun requirePositive(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
