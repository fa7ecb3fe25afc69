/*
 * Keeps the String half of a pair and drops its Unit half.
 */
package app.map3

internal object GroupNameExtractor : (Pair<String, Unit>) -> String {
    override fun invoke(pair: Pair<String, Unit>): String {
        return pair.first
    }
}
