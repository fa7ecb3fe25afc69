/*
 * Splits scores 0 to 10 into three contiguous bands that do not overlap.
 */
package scoreui

enum class ScoreRange(val scoreRange: IntRange) {
    RED(0..6),
    ORANGE(7..8),
    GREEN(9..10)
}
