/*
 * A predicate that keeps only marker entries whose entryId is not equal to String.emptyString().
 */
package app.map3

import app.map6.MarkerEntry
import app.util.emptyString

internal object NonDefaultFeatureFilter : (MarkerEntry) -> Boolean {

    override fun invoke(it: MarkerEntry): Boolean {
        return it.entryId != String.emptyString()
    }

}
