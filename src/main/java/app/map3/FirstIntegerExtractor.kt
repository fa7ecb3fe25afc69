/*
 * Extracts the Int from an (Int, Boolean) pair and drops the flag.
 */
package app.map3

private object FirstIntegerExtractor : (Pair<Int, Boolean>) -> Int {

    override fun invoke(it: Pair<Int, Boolean>): Int {
        return it.first
    }
}
