/*
 * Screen that builds an EmailSentFragment for the stored user email through its newInstance
 * factory.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import webaccount.ui.EmailSentFragment

data class ManageSubscriptionResultOkFlow(private val userEmail: String) : AppScreen {

    override fun createFragment(): Fragment {
        return EmailSentFragment.newInstance(userEmail)
    }
}
