/*
 * Singleton destination that constructs an ActionFragment from the auth.verify.ui package.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import auth.verify.ui.ActionFragment

object ReceiptDetailScreen : AppScreen {
    override fun createFragment(): Fragment {
        return ActionFragment()
    }
}
