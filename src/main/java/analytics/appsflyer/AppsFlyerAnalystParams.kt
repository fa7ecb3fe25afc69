/*
 * Settings for building an AppsFlyerAnalyst, where only the id has no default.
 */
package analytics.appsflyer

import analytics.EventFilter

class AppsFlyerAnalystParams(
    val id: String,
    val conversionListener: EmptyConversionListener = EmptyConversionListener(),
    val additionalEventFilter: EventFilter = EmptyEventFilter(),
    val brandedDomains: Array<String> = emptyArray(),
)
