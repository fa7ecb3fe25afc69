/*
 * Holds one BelriRelItem and hands it to HistoryDetailsFragment.newInstance whenever a fragment is
 * needed; equality is by identity.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.belrirel.BelriRelItem
import app.flow.AppScreen
import history.details.map.HistoryDetailsFragment

class HistoryDetailsScreen(private val historyDetails: BelriRelItem) : AppScreen {
    override fun createFragment(): Fragment {
        return HistoryDetailsFragment.newInstance(historyDetails)
    }
}
