/*
 * Returns true unconditionally, so every path gated on it runs.
 */
package app.util

fun isEnabled(): Boolean = true
