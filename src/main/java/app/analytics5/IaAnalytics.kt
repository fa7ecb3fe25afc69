/*
 * Declares a contract for reporting the lifecycle of a store product flow. Each event takes the
 * product, a source string and optional extra parameters, failure also takes a reason, and reset
 * takes nothing.
 */
package app.analytics5

import store.Product

interface IaAnalytics {
    fun logFailure(iaProduct: Product, source: String, failReason: String, extraParams: Map<String, String>?)

    fun logStarted(iaProduct: Product, source: String, extraParams: Map<String, String>?)

    fun logSucceeded(iaProduct: Product, source: String, extraParams: Map<String, String>?)

    fun logCancelled(iaProduct: Product, source: String, extraParams: Map<String, String>?)

    fun reset()

    fun logRestored(iaProduct: Product, source: String, extraParams: Map<String, String>?)

    fun logShown(iaProduct: Product, source: String, extraParams: Map<String, String>?)
}
