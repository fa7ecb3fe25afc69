/*
 * Pairs the category and type strings sent with drive-info analytics events.
 */
package app.driveinfo.analytics

data class DriveInfoAnalyticParam(val category: String, val type: String)
