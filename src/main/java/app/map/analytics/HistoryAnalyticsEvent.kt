/*
 * Holds the screen, empty flag and error flag that the history placement event takes.
 */
package app.map.analytics

import app.analytics4.ScreenName

data class HistoryAnalyticsEvent(
        val placement: ScreenName,
        val isEmpty: Boolean,
        val hasError: Boolean
)
