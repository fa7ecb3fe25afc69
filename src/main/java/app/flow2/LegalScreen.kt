/*
 * Singleton destination that returns a new OfferFragment from its newInstance factory.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.offer2.OfferFragment

object LegalScreen : AppScreen {
    override fun createFragment(): Fragment {
        return OfferFragment.newInstance()
    }
}
