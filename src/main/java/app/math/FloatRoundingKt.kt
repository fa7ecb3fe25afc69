/*
 * Float rounding helpers that reject NaN; the Long variant widens to Double first.
 */
package app.math

fun Float.roundToInt(): Int {
  require(!isNaN()) { "Cannot round NaN value." }
  return Math.round(this)
}

internal fun Float.roundFloatToLong(): Long = this.toDouble().roundDoubleToLong()
