/*
 * Pairs each marker color with its lowercase string value.
 */
package markers

enum class MarkerColor(val value: String) {
    WHITE("white"),
    VIOLET("violet")
}
