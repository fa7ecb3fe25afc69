package analytics

import analytics.Analyst

/**
 * Wraps this [Analyst] with the given [wrapper]
 *
 * This allows for composing different analytics, e.g.:
 * ```
 * return baseAnalytics.wrapWith { SomeAnalytics(it) }.wrapWith { OtherAnalytics(it) }.wrapWith { AnotherAnalytics(it) }
 * ```
 */
fun <T : Analyst> Analyst.wrapWith(wrapper: Analyst.() -> T) = wrapper(this)
