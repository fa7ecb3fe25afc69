/*
 * Singleton destination that creates a PaywallFragment through its newInstance factory.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import paywall.ui.PaywallFragment

object TransferScreen : AppScreen {
    override fun createFragment(): Fragment {
        return PaywallFragment.newInstance()
    }
}
