/*
 * Logs one no-internet event for errors the mapper classifies as network failures and ignores all
 * other errors.
 */
package app.invitation2

import app.error2.ErrorMapper
import analytics.Analyst

class InternetErrorReporter(private val analyst: Analyst) : ErrorHandler {

    override fun onError(error: Throwable) {
        if (ErrorMapper.isNetworkException(error)) {
            analyst.logEvent("error_no_internet")
        }
    }
}
