package app.math

/**
 * Rounds a [Double] value to the nearest number representable as a `Long`.
 *
 * Examples:
 *  - `(1.0).roundDoubleToLong()` is `1L`
 *  - `(1.1).roundDoubleToLong()` is `1L`
 *  - `(1.5).roundDoubleToLong()` is `2L`
 *  - `(-1.5).roundDoubleToLong()` is `-1L`
 */
internal fun Double.roundDoubleToLong(): Long {
  // Math.round returns 0 for NaN, so NaN is rejected here instead.
  require(!isNaN()) { "Cannot round NaN value." }
  return Math.round(this)
}
