package app.di.factory

import analytics.Analyst

/**
 * Sends the "sos_sent" and "sos_send_failed" events, with no parameters.
 */
class SosAnalytics(private val analyst: Analyst) {

    fun sendSosSent() {
        analyst.logEvent(SOS_SENT)
    }

    fun logSosSendFailed() {
        analyst.logEvent(SOS_SEND_FAILED)
    }

    companion object {
        private const val SOS_SENT = "sos_sent"
        private const val SOS_SEND_FAILED = "sos_send_failed"
    }
}
