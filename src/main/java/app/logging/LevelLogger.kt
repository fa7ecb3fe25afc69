package app.logging

import android.util.Log
import app.config.LogLevel

/**
 * Writes to logcat the messages at or above [level]; [LogLevel.SILENT] writes nothing.
 */
class LevelLogger(private val level: LogLevel) : Logger2 {

    private fun allows(messageLevel: LogLevel): Boolean =
        level != LogLevel.SILENT && messageLevel.ordinal >= level.ordinal

    override fun debug(tag: String, message: String) {
        if (allows(LogLevel.DEBUG)) Log.d(tag, message)
    }

    override fun info(tag: String, message: String) {
        if (allows(LogLevel.VERBOSE)) Log.i(tag, message)
    }

    override fun warn(tag: String, message: String) {
        if (allows(LogLevel.WARN)) Log.w(tag, message)
    }

    override fun error(tag: String, message: String) {
        if (allows(LogLevel.ERROR)) Log.e(tag, message)
    }

    override fun error(tag: String, throwable: Throwable?) {
        if (allows(LogLevel.ERROR)) Log.e(tag, throwable?.message ?: "error", throwable)
    }

    override fun logException(tag: String, throwable: Throwable) {
        if (allows(LogLevel.ERROR)) Log.e(tag, Log.getStackTraceString(throwable))
    }
}
