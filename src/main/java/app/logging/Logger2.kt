package app.logging

/**
 * Log output of the promo config modules, their pipe and the promos; every call names its tag.
 */
interface Logger2 {
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun warn(tag: String, message: String)
    fun error(tag: String, message: String)
    fun logException(tag: String, throwable: Throwable)

    /** Logs the throwable, or its absence, as an error. */
    fun error(tag: String, throwable: Throwable?) {
        if (throwable != null) logException(tag, throwable) else error(tag, "Unknown error")
    }
}
