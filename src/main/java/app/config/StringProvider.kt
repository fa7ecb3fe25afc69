package app.config

/**
 * Supplies a string to the config manager on demand, read on every call.
 */
interface StringProvider {
    fun get(): String
}
