package analytics.event

/** A named analytics event with string parameters. */
interface AnalyticsEvent {

    val name: String

    val params: Map<String, String>
}
