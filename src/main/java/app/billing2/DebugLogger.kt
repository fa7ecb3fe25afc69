package app.billing2

import android.util.Log

/** Writes every message to logcat. */
internal class DebugLogger : Logger2 {
    override fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun logWarning(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    override fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
