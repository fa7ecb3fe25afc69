package app.logging

/**
 * The log output of the promo config layer (config manager, modules pipe, promos). Messages are
 * tagged like logcat's; the manager's implementation drops those below its log level.
 */
interface Logger2 {
    fun debug(tag: String, message: String)

    fun info(tag: String, message: String)

    fun warn(tag: String, message: String)

    fun error(tag: String, message: String)

    fun error(tag: String, throwable: Throwable?)

    fun logException(tag: String, throwable: Throwable)
}
