/*
 * Stateless destination whose createFragment returns a fresh ConsentFragment, typed as that
 * subclass rather than plain Fragment.
 */
package app.flow2

import app.consent4.ConsentFragment
import app.flow.AppScreen

object ActivitySummaryScreen : AppScreen {
    override fun createFragment(): ConsentFragment {
        return ConsentFragment()
    }
}
