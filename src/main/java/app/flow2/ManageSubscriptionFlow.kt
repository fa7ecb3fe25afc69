/*
 * Picks the subscription screen: RequestFragment when isAppManageFlow is true, otherwise
 * ManageSubscriptionFragment. Data-class equality compares only that flag.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import webaccount.ui.ManageSubscriptionFragment
import webaccount.ui.RequestFragment

data class ManageSubscriptionFlow(private val isAppManageFlow: Boolean) : AppScreen {

    override fun createFragment(): Fragment {
        return if (isAppManageFlow) RequestFragment() else ManageSubscriptionFragment()
    }
}
