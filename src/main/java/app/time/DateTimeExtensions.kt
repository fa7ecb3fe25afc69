/*
 * Gives a Date's epoch milliseconds, the same value as time.
 */
package app.time

import java.util.Date

fun Date.toMillis() = this.time
