package app.di.factory

import analytics.Analyst

/**
 * Sends the "sos_sent" event with no parameters.
 */
class SosAnalytics(private val analyst: Analyst) {

    fun sendSosSent() {
        analyst.logEvent(SOS_SENT)
    }

    companion object {
        private const val SOS_SENT = "sos_sent"
    }
}
