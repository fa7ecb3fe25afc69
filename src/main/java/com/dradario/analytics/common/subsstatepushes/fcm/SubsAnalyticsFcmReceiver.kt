package com.dradario.analytics.common.subsstatepushes.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import logger.SubsAnalyticsEventLoggerProvider

/**
 * A [BroadcastReceiver] that maps a received push into an analytics event.
 * The event name is taken from the `pushType` extra, the optional `value` extra is passed as a parameter.
 *
 * The context, its application context or its base context should implement [SubsAnalyticsEventLoggerProvider].
 */
class SubsAnalyticsFcmReceiver : BroadcastReceiver() {

    /**
     * An absent `value` extra yields an empty parameter map rather than a null entry.
     */
    private fun parseExtras(intent: Intent): Map<String, String> =
        intent.getStringExtra("value")?.let { mapOf("value" to it) } ?: emptyMap()

    /**
     * Lookup order: the context, its application context, then a wrapper's base context; the first
     * provider found wins, none throws IllegalStateException.
     */
    private fun resolveEventLogger(context: Context): SubsAnalyticsEventLoggerProvider {
        (context as? SubsAnalyticsEventLoggerProvider)?.also { return it }

        val applicationContext = context.applicationContext
        (applicationContext as? SubsAnalyticsEventLoggerProvider)?.also { return it }

        (context as? ContextWrapper)?.let { ctx ->
            (ctx.baseContext as? SubsAnalyticsEventLoggerProvider)?.also { return it }
        }

        error("Your `Application` should implement `com.dradario.analytics.common.subsstatepushes.fcm.SubsAnalyticsEventLoggerProvider`")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        intent?.run {
            // Pushes without `pushType` are ignored, since it names the event.
            val pushType = getStringExtra("pushType") ?: return
            resolveEventLogger(context).eventLogger.logEvent(pushType, parseExtras(this))
        }
    }
}
