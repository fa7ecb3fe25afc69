/*
 * Enumerates the two values WEEKLY and YEARLY, with no properties.
 */
package app.unsubscribe

enum class UnsubscribePeriod {
    WEEKLY,
    YEARLY;
}
