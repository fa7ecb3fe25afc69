/*
 * Singleton destination that constructs a VerificationCodeFragment from the auth.verify.ui
 * package.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import auth.verify.ui.VerificationCodeFragment

object ReceiptScreen : AppScreen {
    override fun createFragment(): Fragment {
        return VerificationCodeFragment()
    }
}
